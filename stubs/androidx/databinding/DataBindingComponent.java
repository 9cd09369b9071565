// Stand-in for androidx.databinding (not served): binding adapters' component; the app declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
