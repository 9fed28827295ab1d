// Stand-in for the old support-library Fragment: Glide 3.7's API names it, the app never uses it.
package android.support.v4.app;

public class Fragment {
}
