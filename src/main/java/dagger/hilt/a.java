package dagger.hilt;

import dagger.hilt.internal.GeneratedComponentManager;

import javax.annotation.Nonnull;

/**
 * Exposes {@code get(holder, componentType)} for getting a component of a given type from a
 * component holder.
 *
 * <p>It is only valid to call this method with holders that wrap the expected component type.
 */
public final class a {
  @Nonnull
  public static <T> T get(Object componentHolder, Class<T> componentType) {
    // Such a holder is returned as is; Class.cast throws ClassCastException if it is not also a
    // componentType.
    if (componentHolder instanceof dagger.hilt.internal.GeneratedComponent) {
      return componentType.cast(componentHolder);
    } else if (componentHolder instanceof GeneratedComponentManager) {
      // Recurses, so managers wrapping managers are unwrapped until one level matches or the
      // exception is thrown.
      return get(
          ((GeneratedComponentManager) componentHolder).generatedComponent(),
          componentType);
    } else {
      throw new IllegalStateException(
          String.format(
              "Given component holder %s does not implement %s or %s",
              componentHolder.getClass(), dagger.hilt.internal.GeneratedComponent.class, GeneratedComponentManager.class));
    }
  }
}
