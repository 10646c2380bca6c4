// Stand-in for the data binding runtime (androidx.databinding, not served here): no custom adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
