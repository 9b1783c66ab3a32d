/*
 * Text field that hides the soft keyboard when the back key arrives, before the input method
 * handles it.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Sticeklibs14 extends EditText {

	Context context;

	public Sticeklibs14(Context context, AttributeSet attr){
		super(context, attr);
		this.context = context;
	}

	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		    mgr.hideSoftInputFromWindow(getWindowToken(), 0);
		}
		// Returning false leaves the back event unconsumed, so normal handling still follows.
		return false;
	}
}
