package androidx.databinding;

/**
 * The binding component type the data-binding runtime expects from the app. The app has no
 * binding adapters that need instances, so it declares nothing.
 */
public interface DataBindingComponent {
}
