// Stand-in for the old support-library FragmentActivity: Glide 3.7's API names it (and its bytecode
// treats it as an Activity), the app never uses it.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
