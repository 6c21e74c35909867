package app.keyboard

import app.flow.ImeEmitter
import com.garbeno.keyboard.IMEService

suspend fun IMEService.imeActionCoroutine() {
    // Suspends while the data flow keeps emitting, passing each snapshot to ImeEmitter.
    dataStore.data.collect(ImeEmitter(5,this@imeActionCoroutine))
}
