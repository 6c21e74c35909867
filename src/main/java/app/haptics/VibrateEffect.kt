package app.haptics

import android.os.VibrationEffect

// One 35 ms pulse at the default strength, the same as vibrate(35) before API 26.
val vibrateEffect: VibrationEffect = VibrationEffect.createOneShot(35, VibrationEffect.DEFAULT_AMPLITUDE)
