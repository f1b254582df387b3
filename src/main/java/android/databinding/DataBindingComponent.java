package android.databinding;

/**
 * The component handed to every binding class and to DataBindingUtil. Every binding adapter in this
 * app (FontBinding, CustomImageBinding) is static, so the component has no getters and callers may
 * pass null.
 */
public interface DataBindingComponent {
}
