/*
 * Declares the Dagger component tree through which Hilt injects the app: a singleton root, with
 * children for retained activity state, activities, fragments, views, view models and services.
 * Each nested builder module names one child subcomponent and binds that child's Builder to the
 * matching Hilt builder interface. The parent that installs the module implements the entry point
 * through which Hilt's component managers get that builder. A child can therefore only be built
 * from an existing parent instance, and it sees every binding its ancestors hold, while the
 * injector interfaces a component implements decide which Android classes it can inject.
 */
package dramelio.miefectivo;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dramelio.miefectivo.di.AppModule;
import dramelio.miefectivo.di.DataStoreModule;
import dramelio.miefectivo.ui.analytics.AnalyticsFragment_GeneratedInjector;
import dramelio.miefectivo.ui.components.bottomsheets.accounts.viewmodel.AccountViewModel_HiltModules;
import dramelio.miefectivo.ui.components.bottomsheets.breakdown.CountBreakdownBottomSheetDialog_GeneratedInjector;
import dramelio.miefectivo.ui.components.bottomsheets.breakdown.viewmodel.CountBreakdownViewModel_HiltModules;
import dramelio.miefectivo.ui.components.bottomsheets.equivalents.EquivalentsBottomSheetDialog_GeneratedInjector;
import dramelio.miefectivo.ui.components.bottomsheets.equivalents.viewmodel.EquivalentsViewModel_HiltModules;
import dramelio.miefectivo.ui.components.bottomsheets.ourapps.OurAppsBottomSheetDialog_GeneratedInjector;
import dramelio.miefectivo.ui.components.bottomsheets.sharecount.ShareCountBottomSheetDialog_GeneratedInjector;
import dramelio.miefectivo.ui.components.bottomsheets.sharecount.viewmodel.ShareCountViewModel_HiltModules;
import dramelio.miefectivo.ui.components.bottomsheets.socialnetworks.SocialNetworksBottomSheetDialog_GeneratedInjector;
import dramelio.miefectivo.ui.components.bottomsheets.targets.add.AddTargetBottomSheetDialog_GeneratedInjector;
import dramelio.miefectivo.ui.components.bottomsheets.targets.add.viewmodel.AddTargetViewModel_HiltModules;
import dramelio.miefectivo.ui.components.bottomsheets.targets.edit.EditTargetBottomSheetDialog_GeneratedInjector;
import dramelio.miefectivo.ui.components.bottomsheets.targets.edit.viewmodel.EditTargetViewModel_HiltModules;
import dramelio.miefectivo.ui.denominations.DenominationsActivity_GeneratedInjector;
import dramelio.miefectivo.ui.denominations.viewmodel.DenominationsViewModel_HiltModules;
import dramelio.miefectivo.ui.exchangerate.ExchangeRateActivity_GeneratedInjector;
import dramelio.miefectivo.ui.exchangerate.viewmodel.ExchangeRateViewModel_HiltModules;
import dramelio.miefectivo.ui.history.HistoryActivity_GeneratedInjector;
import dramelio.miefectivo.ui.history.viewmodel.HistoryViewModel_HiltModules;
import dramelio.miefectivo.ui.home.HomeFragment_GeneratedInjector;
import dramelio.miefectivo.ui.home.viewmodel.CashViewModel_HiltModules;
import dramelio.miefectivo.ui.licenses.LicensesActivity_GeneratedInjector;
import dramelio.miefectivo.ui.licenses.viewmodel.LicensesViewModel_HiltModules;
import dramelio.miefectivo.ui.more.MoreFragment_GeneratedInjector;
import dramelio.miefectivo.ui.more.viewmodel.MoreViewModel_HiltModules;
import dramelio.miefectivo.ui.settings.SettingsActivity_GeneratedInjector;
import dramelio.miefectivo.ui.settings.viewmodel.SettingsViewModel_HiltModules;
import dramelio.miefectivo.ui.splash.SplashScreen_GeneratedInjector;
import dramelio.miefectivo.ui.splash.viewmodel.SplashViewModel_HiltModules;
import dramelio.miefectivo.ui.targets.TargetsFragment_GeneratedInjector;
import dramelio.miefectivo.ui.targets.viewmodel.TargetsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of Hilt components to be installed in this application.
 */
public final class Application_HiltComponents {
  /**
   * Private so the class serves only as a namespace for the nested modules and components and is
   * never instantiated.
   */
  private Application_HiltComponents() {
  }

  /**
   * Registers ActivityRetainedC as a child of whichever component installs this module; only
   * SingletonC does, so ActivityRetainedC always hangs directly off the root.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets code that asks for the generic ActivityRetainedComponentBuilder receive this tree's
     * builder; SingletonC hands it out through the ActivityRetainedComponentBuilderEntryPoint it
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so each activity component is built under one retained
   * component and inherits its bindings, including the view model keys listed there.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes fragment components children of activity components;
   * ActivityC implements FragmentComponentBuilderEntryPoint to hand this builder out.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC is built from an activity's component and cannot reach
   * fragment bindings; ViewWithFragmentC, the child of FragmentC, is the one that can.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so a view model component is a sibling
   * of the activity component and cannot reach activity or fragment bindings, while ActivityC as a
   * descendant can still inject this builder.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so a service component sits directly under the root with no
   * activity-level bindings in reach.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in FragmentC, the deepest builder module, so ViewWithFragmentC sits below both an
   * activity and a fragment component.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataStoreModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ViewModelCBuilderModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AddTargetViewModel_HiltModules.KeyModule.class,
          CashViewModel_HiltModules.KeyModule.class,
          CountBreakdownViewModel_HiltModules.KeyModule.class,
          DenominationsViewModel_HiltModules.KeyModule.class,
          EditTargetViewModel_HiltModules.KeyModule.class,
          EquivalentsViewModel_HiltModules.KeyModule.class,
          ExchangeRateViewModel_HiltModules.KeyModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          LicensesViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShareCountViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TargetsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt reaches this builder only as ActivityRetainedComponentBuilder, through the binding in
    // ActivityRetainedCBuilderModule; it declares no methods of its own.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the seven activities whose injector interfaces it implements, MainActivity through
   * SplashScreen; an activity missing from this list has no injection method here. It exposes the
   * default view model factories through DefaultViewModelFactories.ActivityEntryPoint and
   * registers FragmentC and ViewC as children, handing out their builders through the fragment and
   * view builder entry points.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      DenominationsActivity_GeneratedInjector,
      ExchangeRateActivity_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      LicensesActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SplashScreen_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Injects the eleven fragments and bottom sheet dialogs whose injector interfaces it implements,
   * inheriting every binding from its ActivityC, ActivityRetainedC and SingletonC ancestors. It
   * installs no view model factory module, so whatever
   * DefaultViewModelFactories.FragmentEntryPoint needs must come from those ancestors; its only
   * own module registers ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AnalyticsFragment_GeneratedInjector,
      CountBreakdownBottomSheetDialog_GeneratedInjector,
      EquivalentsBottomSheetDialog_GeneratedInjector,
      OurAppsBottomSheetDialog_GeneratedInjector,
      ShareCountBottomSheetDialog_GeneratedInjector,
      SocialNetworksBottomSheetDialog_GeneratedInjector,
      AddTargetBottomSheetDialog_GeneratedInjector,
      EditTargetBottomSheetDialog_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      TargetsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so it provides only what ActivityC and its ancestors bind;
   * ViewComponentManager gets its builder through ActivityC's ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Also has no modules; its bindings are those of FragmentC and above, so fragment-level bindings
   * are reachable here but not from ViewC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built from ActivityRetainedC, never from ActivityC, so view models see singleton and retained
   * bindings but no activity or fragment ones. Each BindsModule here pairs with a KeyModule in
   * ActivityRetainedC, and HiltViewModelFactory reads the view model bindings collected from these
   * modules through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AddTargetViewModel_HiltModules.BindsModule.class,
          CashViewModel_HiltModules.BindsModule.class,
          CountBreakdownViewModel_HiltModules.BindsModule.class,
          DenominationsViewModel_HiltModules.BindsModule.class,
          EditTargetViewModel_HiltModules.BindsModule.class,
          EquivalentsViewModel_HiltModules.BindsModule.class,
          ExchangeRateViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          LicensesViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShareCountViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TargetsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC with no modules, so a service sees only root bindings; it declares
   * no member-injection method for any service class.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager obtains this builder through the ServiceComponentBuilderEntryPoint
     * that SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
