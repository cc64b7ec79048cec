// Stand-in for Material's password toggle members the app reads: its edit text and state refresh.
package inputs;

import android.widget.EditText;

public abstract class PasswordToggle {
    public EditText editText;

    public abstract void refreshState();
}
