/*
 * Checks every 100 ms whether this app's package is among the enabled input methods, then starts
 * MainActivity once and stops.
 */
package app.keyboard

import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.garbeno.keyboard.MainActivity
import kotlinx.coroutines.delay

// polls until this keyboard is among the enabled input methods, then reopens MainActivity
suspend fun InputMethodManager.inputMethodCheckCoroutine(activity: MainActivity) {
    // Ends only after that start, or through cancellation at delay.
    while(true){
        if(enabledInputMethodList.any { it.packageName == activity.packageName }) {
            var it = Intent(activity.baseContext, MainActivity::class.java)
            // CLEAR_TOP brings back an existing MainActivity instead of stacking another one.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.baseContext.startActivity(it)
            break
        }
        delay(100)
    }
}
