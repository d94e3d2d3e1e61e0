package android.databinding;

import com.solderio.time.house.android.binding.FragmentImageLoader;

/**
 * The binding adapters that are instance methods: the bindings that load images ask the component
 * for the fragment's image loader.
 */
public interface DataBindingComponent {
    FragmentImageLoader getFragmentImageLoader();
}
