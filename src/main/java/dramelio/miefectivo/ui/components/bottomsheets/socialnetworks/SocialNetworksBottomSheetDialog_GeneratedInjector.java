/*
 * Defines one method through which a SocialNetworksBottomSheetDialog receives its injected
 * dependencies from the graph.
 */
package dramelio.miefectivo.ui.components.bottomsheets.socialnetworks;

public interface SocialNetworksBottomSheetDialog_GeneratedInjector {
  void injectSocialNetworksBottomSheetDialog(
      SocialNetworksBottomSheetDialog socialNetworksBottomSheetDialog);
}
