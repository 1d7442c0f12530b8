/*
 * Keeps one registered WeChat API client and sends it pay requests built by WeChatRequest.
 */
package app.util

import com.dalnenia.shkmalls.utils.requireAppContext
import com.dalnenia.shkmalls.utils.wechat.WeChatRequest
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatPay {

    /**
     * Created and registered when the object is first used, so the app context must be available
     * by then.
     */
    val api: IWXAPI = WXAPIFactory.createWXAPI(requireAppContext(), "YOUR_WECHAT_APP_ID", true)
        .apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }

    fun sendReq(
        weChatRequest: WeChatRequest, onSendFinish: (Boolean) -> Unit = { }
    ) {
        api.sendReq(
            weChatRequest.createPayReq(), { onSendFinish(it) }
        )
    }

}
