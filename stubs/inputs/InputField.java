// Stand-in for Material's text input layout members the app reads: its edit text and state refresh.
package inputs;

import android.widget.EditText;

public abstract class InputField {
    public EditText editText;

    public abstract void refreshState();
}
