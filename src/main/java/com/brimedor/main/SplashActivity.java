/*
 * Splash screen that waits 1.5 seconds, then opens HomeActivity when at least one UserDataVo row
 * is stored and LoginActivity otherwise, and finishes itself. When it is opened with extras and a
 * user exists, a notification payload in those extras is saved as an unread NotificationVo, and
 * its ids are passed on to HomeActivity.
 */
package com.brimedor.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.database.NotificationVo;
import com.brimedor.database.UserDataVo;

import java.util.List;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        startAnimation();

        goToHomeActivity();

    }

    private void startAnimation() {

    }

    private void goToHomeActivity() {
        try {
            // Stored users are read once before the delay; the Runnable uses this snapshot, not a
            // fresh query.
            final List<UserDataVo> list= UserDataVo.listAll(UserDataVo.class);
            // A Handler created here posts to the main thread's looper, so the Runnable runs on
            // the UI thread after 1500 ms.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent;

                    if (list.size()>0){
                        intent = new Intent(SplashActivity.this, HomeActivity.class);
                        if (getIntent().getExtras()!=null)
                        {
                            Bundle extras = getIntent().getExtras();

                            // Missing keys default to an empty string for text fields and "0" for
                            // ids, so the later Long.parseLong calls get a numeric fallback.
                            String type = extras.get("Type")!=null?extras.get("Type").toString():"";
                            String cardSysId = extras.get("CARD_SYS_ID")!=null?extras.get("CARD_SYS_ID").toString():"0";
                            String chapterSysId = extras.get("CHAPTER_SYS_ID")!=null?extras.get("CHAPTER_SYS_ID").toString():"0";
                            String tipsSysId = extras.get("TIPS_SYS_ID")!=null?extras.get("TIPS_SYS_ID").toString():"0";
                            String imageUrl = extras.get("NOTIFICATION_AVATAR")!=null?extras.get("NOTIFICATION_AVATAR").toString():"";
                            String msg = extras.get("Message")!=null?extras.get("Message").toString():"";
                            String title =  extras.get("Title")!=null?extras.get("Title").toString():"";

                                 // Only a non-empty title that is not the literal text "null"
                                 // counts as a notification; otherwise HomeActivity opens with no
                                 // extras forwarded.
                                 if (title.length() > 0 && !(title.equalsIgnoreCase("null"))) {
                                     NotificationVo vo=new NotificationVo();
                                     // The non-empty list checked above means a stored user exists
                                     // to supply the id.
                                     vo.setUserId(UserDataVo.first(UserDataVo.class).getUserSysId());
                                     vo.setType(type);
                                     vo.setTitle(title);
                                     vo.setImageUrl(imageUrl);
                                     vo.setImageAvailable(false);
                                     if (imageUrl!=null && imageUrl.length() > 0){
                                         vo.setImageAvailable(true);
                                     }
                                     vo.setMsg(msg);
                                     vo.setNotificationDate(Util.getCurrentdate());
                                     vo.setRead("false");

                                   // Type Card, in any case, keeps the card and chapter ids and
                                   // zeroes the tip id; any other type does the reverse. For
                                   // example, Type=Card with CARD_SYS_ID 12 and no CHAPTER_SYS_ID
                                   // saves card 12, chapter 0 and tips 0.
                                   if (type.equalsIgnoreCase("Card")){
                                        vo.setCardSysId(Long.parseLong(cardSysId));
                                          vo.setChapterSysId(Long.parseLong(chapterSysId));
                                         vo.setTipsSysId(0);
                                     }else{
                                      vo.setCardSysId(0);
                                      vo.setChapterSysId(0);
                                       vo.setTipsSysId(Long.parseLong(tipsSysId));
                                   }
                                     vo.save();

                                     // The ids are forwarded as the original strings, not as the
                                     // parsed longs.
                                     intent.putExtra("Type",type);
                                     intent.putExtra("CARD_SYS_ID",cardSysId);
                                     intent.putExtra("CHAPTER_SYS_ID",chapterSysId);
                                     intent.putExtra("TIPS_SYS_ID",tipsSysId);
                                 }

                        }

                    }
                    else {
                        intent = new Intent(SplashActivity.this, LoginActivity.class);
                    }




                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so pressing back on the
                    // next screen does not return here.
                    finish();
                }
            }, 1500);


        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }
}
