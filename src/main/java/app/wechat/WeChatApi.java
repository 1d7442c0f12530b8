/*
 * Creates and registers one shared WeChat OpenSDK API object when the class is first used, so
 * AppContextHolder must already hold a context.
 */
package app.wechat;

import app.core.AppContextHolder;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import sf.l_2;

public final class WeChatApi {
   public static final IWXAPI api;

   static {
      IWXAPI iwxapi = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), "YOUR_WECHAT_APP_ID", true);
      l_2.e(iwxapi, "createWXAPI(...)");
      api = iwxapi;
      api.registerApp("YOUR_WECHAT_APP_ID");
   }
}
