/*
 * Robolectric tests drive FXAlertDialog through show, a back press and one button click. They
 * check that back does not close it, that its content text is link-clickable, that a click closes
 * it, and that each click reports a boolean to the listener. The agree flag chooses the title and
 * button labels, and the results pile up in click order.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import com.wszrddff.hlx.R;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Both taps in a test add to this list, and JUnit makes a new instance for each test, so every
     * test starts with an empty list.
     */
    private final List<Boolean> results = new ArrayList<>();

    /**
     * Each call builds a fresh activity and dialog, then joins the content, title and clicked
     * button text with commas so that one assertion checks all three.
     */
    private String tap(boolean isAgree, int button) {
        FXAlertDialog dialog = new FXAlertDialog(Robolectric.buildActivity(Activity.class).setup().get(), new SpannableString("协议"), isAgree);
        dialog.setListener(results::add);
        dialog.show();
        // The back press must be swallowed, so the dialog stays open until a button is chosen.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.fx_tv_new_rule);
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        TextView view = dialog.findViewById(button);
        view.performClick();
        assertFalse(dialog.isShowing());
        return content.getText() + "," + ((TextView) dialog.findViewById(R.id.fx_id_real_tip)).getText() + "," + view.getText();
    }

    @Test
    public void agreeAndDecline() {
        assertEquals("协议,用户协议,同意", tap(true, R.id.fx_btn_realname_ok));
        assertEquals("协议,用户协议,不同意", tap(true, R.id.fx_btn_realname_next));
        assertEquals(Arrays.asList(true, false), results);
    }

    @Test
    public void reconfirm() {
        // With the flag false, the ids keep their results (next reports false, ok reports true)
        // and only the labels change, while the clicks here run in the opposite order.
        assertEquals("协议,温馨提示,取消授权", tap(false, R.id.fx_btn_realname_next));
        assertEquals("协议,温馨提示,我再想想", tap(false, R.id.fx_btn_realname_ok));
        assertEquals(Arrays.asList(false, true), results);
    }
}
