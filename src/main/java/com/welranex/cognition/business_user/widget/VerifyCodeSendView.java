/*
 * Text button that starts a 60-second SMS code countdown when tapped while idle. Each
 * CountDownTimer tick stores the remaining time, shows the seconds left in disableColor and
 * disables the view. onFinish shows the reacquire text in enableColor and re-enables the view.
 * Neither callback changes the enabled state when enabledIgnore is set. Taps during a countdown go
 * to the listener's onResendClick with the last remaining time instead of restarting. The idle
 * flag, shared by the timer callbacks, the click listener and cancelCountdown, decides what a tap
 * does, and detaching from the window cancels the timer.
 */
package com.welranex.cognition.business_user.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.wish.text.span.SpanStringUtils;
import app.base.AppInit;
import app.ui.util.click.ClickUtils;

import com.welranex.cognition.business_user.R;

public class VerifyCodeSendView extends androidx.appcompat.widget.AppCompatTextView {

    public int enableColor = 0xff00a8ff;

    public int disableColor = 0xff7d8385;

    public CountDownTimer countDownTimer;

    public long totalMillis = 1000L * 60L;

    public CountDownListener countDownListener;

    public boolean countdownTextVisible = true;

    /**
     * True before the first tick, after onFinish and after cancelCountdown; false from the first
     * tick, or from startCountdown when a listener is set.
     */
    public boolean idle = true;

    /**
     * Holds 59 000 ms until the first tick overwrites it; this is the value passed to
     * onResendClick.
     */
    public long remainingMillis = totalMillis - 1000;

    /**
     * When true, the timer callbacks leave the enabled state to the caller.
     */
    public boolean enabledIgnore = false;

    public String sendCodeText = "" + SpanStringUtils.getString(R.string.login_sms_fetch_sms);

    public VerifyCodeSendView(Context context) {
        super(context);
        // createTimer also assigns countDownTimer itself; its cancelCountdown call does nothing
        // here because no timer exists yet.
        countDownTimer = createTimer(totalMillis, 1000);
        initView();
    }

    public VerifyCodeSendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        countDownTimer = createTimer(totalMillis, 1000);
        initView();
    }

    public VerifyCodeSendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        countDownTimer = createTimer(totalMillis, 1000);
        initView();
    }

    // 初始化文字、颜色和点击事件
    public final void initView() {
        setText(sendCodeText);
        setTextColor(enableColor);
        ClickUtils.applyClick(this, clickListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener is already set when
     * initView registers it.
     */
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (idle) {
                startCountdown();
            } else if (countDownListener != null) {
                countDownListener.onResendClick(v, remainingMillis);
            }
        }
    };

    // 创建倒计时，先取消旧的计时器
    public CountDownTimer createTimer(long totalMillis, long offLineMillis) {

        // Stops any previous timer and marks the view idle before it is replaced.
        cancelCountdown();

        this.countDownTimer = new CountDownTimer(totalMillis, offLineMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                idle = false;
                if (countDownListener != null) {
                    countDownListener.onCountdownTick(millisUntilFinished);
                }
                if (countdownTextVisible) {
                    // Integer division floors the value: 59 500 ms left shows 59 seconds.
                    long seconds = millisUntilFinished / 1000;
                    String tips = String.format(AppInit.getApplication().getString(R.string.verify_code_sent_again_2), (int)seconds);
                    setText(tips);
                    setTextColor(disableColor);
                }

                if (!enabledIgnore) {
                    setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                idle = true;
                if (countDownListener != null) {
                    countDownListener.onCountdownFinished();
                }
                if (countdownTextVisible) {
                    // The finish text is the reacquire string, not sendCodeText.
                    setText("" + SpanStringUtils.getString(R.string.common_str_reacquire));
                    setTextColor(enableColor);
                }

                if (!enabledIgnore) {
                    VerifyCodeSendView.this.setEnabled(true);
                }
            }
        };
        return countDownTimer;
    }

    // 开始倒计时
    public void startCountdown() {
        countDownTimer.start();
        if (countDownListener != null) {
            // Without a listener, idle stays true until the first tick arrives.
            idle = false;
            // Last, so a cancelCountdown inside onStart stops the timer it just started.
            countDownListener.onStart();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so its callbacks no longer update a view that has left the window.
        cancelCountdown();
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            idle = true;
        }
    }

    public boolean getCountdownTextVisible() {
        return countdownTextVisible;
    }

    public int getDisableColor() {
        return disableColor;
    }

    public int getEnableColor() {
        return enableColor;
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public void setCountdownTextVisible(boolean countdownTextVisible) {
        this.countdownTextVisible = countdownTextVisible;
    }

    public void setDisableColor(int disableColor) {
        this.disableColor = disableColor;
        // Both color setters repaint at once, whatever the state; the next tick or finish applies
        // its own color.
        setTextColor(disableColor);
    }

    public void setEnableColor(int enableColor) {
        this.enableColor = enableColor;
        setTextColor(enableColor);
    }

    public void setEnabledIgnore(boolean enabledIgnore) {
        this.enabledIgnore = enabledIgnore;
    }

    public boolean getEnabledIgnore() {
        return enabledIgnore;
    }

    public void setSendCodeText(String sendCodeText) {
        // Null or empty text is ignored and the previous label is kept.
        if (TextUtils.isEmpty(sendCodeText)) {
            return;
        }
        this.sendCodeText = sendCodeText;
        // Shown at once even mid-countdown; the next tick overwrites it when countdownTextVisible
        // is true.
        setText(sendCodeText);
    }


    public interface CountDownListener {
        void onStart();

        // 倒计时每次回调，参数为剩余时长
        void onCountdownTick(long millisUntilFinished);

        void onCountdownFinished();

        void onResendClick(View view, long millisUntilFinished);
    }
}
