// Stand-in for androidx.databinding.DataBindingComponent (androidx data-binding runtime): the
// binding adapters' holder; this app declares no adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
