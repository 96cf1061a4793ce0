/*
 * An activity whose options menu is rebuilt on request.
 */
package unnamed;

import android.app.Activity;

public class MenuActivity extends Activity {}
