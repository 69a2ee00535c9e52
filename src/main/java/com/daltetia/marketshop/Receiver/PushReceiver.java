/*
 * Handles broadcasts from the Getui push SDK, branching on the integer "action" extra. A
 * pass-through message is first acknowledged to the SDK. Its payload is then parsed as JSON and,
 * when the type is 1, shown as a system notification that opens the app's loading screen. A
 * client-id broadcast stores the id in a shared static field.
 */
package com.daltetia.marketshop.Receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.mdx.framework.activity.IndexAct;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgLoading;

import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));

        // Only the two handled codes do anything; every other action falls through to the empty
        // default.
        switch (bundle.getInt("action")) {

            // 10001: 透传数据, 10002: 客户端ID
            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");

                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

                // The acknowledgement is sent before this check, so a message without a payload is
                // still acknowledged.
                if (payload != null) {
                    String data = new String(payload);
                    System.out.println(">>>>>>>>>>>>>>>>>>>>>>" + data);
                    try {
                        // A payload that is not JSON, that lacks "type", or that has type 1 but no
                        // "msg_android" throws and is caught below, so no notification is shown.
                        JSONObject mjson = new JSONObject(data);
                        if (mjson.getInt("type") == 1) {
                            showNormal(context, mjson.getString("msg_android"), "com.daltetia.marketshop");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 10002:

                // Each 10002 broadcast overwrites the previously stored id.
                F.clientId = bundle.getString("clientid");
                break;

            default:
                break;
        }
    }

    private void showNormal(Context context, String contentText, String pakegeName) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent appIntent = new Intent(context, IndexAct.class);
        appIntent.putExtra("className", FrgLoading.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
        // extras on every call.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, appIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.icon).setTicker("示例商城系统消息")
                .setContentTitle("示例商城系统消息").setContentText(contentText).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setContentIntent(contentIntent).getNotification();
        // The assignment leaves FLAG_AUTO_CANCEL as the only flag bit on the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The fixed id 0 means a new message replaces any notification still showing from the
        // previous one.
        manager.notify(0, notification);
    }
}
