package e0;

import androidx.databinding.DataBindingComponent;

/** The bindings' short name for androidx.databinding.DataBindingComponent. */
public interface e_2 extends DataBindingComponent {
}
