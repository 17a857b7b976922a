/* Stand-in for androidx.fragment's Fragment (Google's repository is out of reach): only its string form is used. */
package androidx.fragment.app;

public class Fragment {
}
