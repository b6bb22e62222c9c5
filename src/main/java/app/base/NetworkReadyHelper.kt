/*
 * Fetches the server time through a Hilt entry point, writes it into `planRules` as extra info,
 * and then runs `onReady`. A null `planRules` skips the fetch and runs `onReady` at once.
 */
package app.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ntsbusinessman.result.ResultSource
import app.plan4.Customer
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 서버 시간을 조회해 planRules에 설정한 뒤 onReady를 실행한다.
 * 조회에 실패해도 onReady는 호출된다.
 */
object NetworkReadyHelper {

    @JvmStatic
    fun runWhenReady(context: Context, lifecycleOwner: LifecycleOwner, planRules: Customer?, onReady: Runnable) {
        if (planRules == null) {
            onReady.run()
            return
        }

        lifecycleOwner.lifecycleScope.launch {
            // `runCatching` swallows any failure in the lookup or the write, so `onReady` still
            // follows.
            runCatching {
                val applicationContext = context.applicationContext
                val useCase = EntryPointAccessors.fromApplication(applicationContext, ResultSource::class.java).response
                val dateTime = useCase.fetchServerTime()
                // Fields are joined without zero padding, so a minute of 5 is written as "5", not
                // "05".
                planRules.setExtraInfo(
                    dateTime.year + "-" + dateTime.month + "-" + dateTime.day + " " +
                        dateTime.hour + ":" + dateTime.minute + ":" + dateTime.second
                )
            }
            // `onReady` is skipped if the lifecycle scope was cancelled while waiting.
            if (isActive) {
                onReady.run()
            }
        }
    }
}
