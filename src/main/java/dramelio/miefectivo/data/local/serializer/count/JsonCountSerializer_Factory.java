/*
 * Hands Dagger a JsonCountSerializer on request. The serializer takes no constructor arguments, so
 * this factory has nothing to inject.
 */
package dramelio.miefectivo.data.local.serializer.count;

import dagger.internal.Factory;

public final class JsonCountSerializer_Factory implements Factory<JsonCountSerializer> {
  @Override
  public JsonCountSerializer get() {
    return newInstance();
  }

  public static JsonCountSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonCountSerializer newInstance() {
    return new JsonCountSerializer();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create call and shared after that, while each get
   * still returns a new serializer.
   */
  private static final class InstanceHolder {
    static final JsonCountSerializer_Factory INSTANCE = new JsonCountSerializer_Factory();
  }
}
