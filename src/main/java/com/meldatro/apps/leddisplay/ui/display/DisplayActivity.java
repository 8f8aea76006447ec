/*
 * Shows a line of saved text full screen as a scrolling, blinking or neon display with optional
 * outline, background pattern and falling icon particles. onInit first attaches observers to the
 * DisplayViewModel's live values, then reads each saved setting through FontLookup and pushes it
 * into the view model, so the observers apply every setting to the bound views. The scroll
 * animators depend on a measured text width, so they are rebuilt on each window focus gain, after
 * which the saved scroll direction is pushed again to start them. A main-looper handler chain
 * emits one tinted icon confetto at a time while the particle flag is true, and a local broadcast
 * receiver is registered only between onResume and onPause.
 */
package com.meldatro.apps.leddisplay.ui.display;

import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.Utils;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import anim.BlinkInterpolator;

import base.BaseActivity;

import com.meldatro.apps.leddisplay.R;
import com.meldatro.apps.leddisplay.data.ThemeColorData;

import common.utils.FontLookup;
import common.utils.ViewUtils;

import app.databinding.DisplayBindingBase;

import global.Globals;

import graphics.TileDrawable;

import helper.ObjectHelper;
import helper.ResumeHelper;

import java.util.Objects;
import java.util.Random;

import kotlin.jvm.internal.Reflection;

import receiver.NotificationReceiver;

import timber.log.Timber;

import viewmodel.DisplayViewModel;

/**
 * Also acts as its own ConfettoGenerator, so every confetto that buildIconAnimation's manager asks
 * for is made by generateConfetto from the current icon.
 */
public final class DisplayActivity extends BaseActivity<DisplayViewModel, DisplayBindingBase> implements ConfettoGenerator {
    /**
     * Set on each onResume and cleared only after a successful unregister in onPause, so a
     * non-null value means a receiver is currently registered.
     */
    public NotificationReceiver notificationReceiver;
    /**
     * Measured width in pixels of the first child of toolsScroll; it stays 0 until a layout pass
     * has measured it, and 0 stops both the duration and animator setup.
     */
    public float displayScrollViewWidth;
    /**
     * Scroll cycle length in ms, derived in measureDisplayWidth and read when the scroll animators
     * are built.
     */
    public long moveAnimationDuration;
    /**
     * Loaded in applyDisplaySettings; tinting and confetto generation both work on this one
     * drawable.
     */
    public Drawable iconDrawable;
    public final AnimatorSet blinkAnimatorSet = new AnimatorSet();
    /**
     * Not final, because startScrollAnimations swaps in a fresh set on each focus gain; callers
     * must read the field each time rather than keep a reference.
     */
    public AnimatorSet scrollLeftAnimatorSet = new AnimatorSet();
    public AnimatorSet scrollRightAnimatorSet = new AnimatorSet();
    public final AnimatorSet outlineBlinkAnimatorSet = new AnimatorSet();
    /**
     * Runs the delayed icon emissions on the UI thread; onDestroy clears every pending post from
     * it.
     */
    private final Handler iconHandler = new Handler(Looper.getMainLooper());

    public DisplayActivity() {
        // Hands the layout and the view model's Kotlin class to the base class, which supplies the
        // getBinding and getViewModel used throughout.
        super(R.layout.display_binding_base, Reflection.getOrCreateKotlinClass(DisplayViewModel.class));
    }

    private final void registerNotificationReceiver() {
        // Only broadcasts sent through LocalBroadcastManager with exactly this action reach the
        // receiver.
        IntentFilter intentFilter = new IntentFilter("com.meldatro.apps.leddisplay.NOTIFICATION_RECEIVER");
        // A new receiver is made on every resume, because the pause path drops the old one.
        NotificationReceiver receiver = new NotificationReceiver();
        this.notificationReceiver = receiver;
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    /**
     * The rotate button's selected state is kept equal to the portrait flag, which onClickRotate
     * relies on to toggle it.
     */
    public final void setOrientationLocked(boolean portrait) {
        if (portrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        // Driven by the portrait observer, so this line runs whenever the view model's portrait
        // value is set.
        getBinding().rotateButton.setSelected(portrait);
    }

    /**
     * Passing false leaves the blink set as it is; only onDestroy cancels it.
     */
    private final void startBlink(boolean enabled) {
        if (enabled) {
            this.blinkAnimatorSet.start();
        }
    }

    private final void setNeonEnabled(boolean enabled) {
        if (enabled) {
            getBinding().neonDisplayTv.startNeon();
            getBinding().neonDisplayTv.setVisibility(View.VISIBLE);
            // INVISIBLE hides the view but keeps its layout space, so swapping the two views does not
            // shift the layout.
            getBinding().displayTv.setVisibility(View.INVISIBLE);
        } else {
            getBinding().neonDisplayTv.stopNeon();
            getBinding().neonDisplayTv.setVisibility(View.INVISIBLE);
            getBinding().displayTv.setVisibility(View.VISIBLE);
        }
    }

    private final void setOutlineBlinkEnabled(boolean enabled) {
        if (enabled) {
            // Holds no animator when outline stroke is off, because applyDisplaySettings only
            // fills this set in that case.
            this.outlineBlinkAnimatorSet.start();
        } else {
            this.outlineBlinkAnimatorSet.cancel();
            // Cancelling leaves the alpha wherever the blink stopped, so it is forced back to
            // fully opaque.
            getBinding().outline.setAlpha(1.0f);
        }
    }

    private final void setBackgroundEnabled(boolean enabled) {
        if (enabled) {
            // The shared pattern drawable from Globals is applied as is; false clears it to
            // transparent.
            getBinding().imageView.setBackground(Globals.INSTANCE.getPatternDrawable());
        } else {
            getBinding().imageView.setBackgroundResource(android.R.color.transparent);
        }
    }

    // -1 scrolls to the left, 1 scrolls to the right, 0 stops and resets the text position
    private final void setScrollState(int state) {
        // Any value other than -1, 0 or 1 changes nothing. Each direction cancels the opposite
        // set, so only one scroll runs at a time.
        if (state == -1) {
            this.scrollLeftAnimatorSet.start();
            this.scrollRightAnimatorSet.cancel();
        } else if (state == 0) {
            this.scrollLeftAnimatorSet.cancel();
            this.scrollRightAnimatorSet.cancel();
            // Stopping puts the text bar back at its left edge and makes sure it is visible after
            // a cancelled run.
            getBinding().topBar.setX(0.0f);
            getBinding().topBar.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            this.scrollLeftAnimatorSet.cancel();
            this.scrollRightAnimatorSet.start();
        }
    }

    /**
     * Emits one icon: picks a random color, tints the shared icon with SRC_IN so only its opaque
     * pixels take the color, schedules the next emission, then fires a single-confetto burst.
     */
    private final ConfettiManager tintIconAndGetAnimation() {
        int color = FontLookup.INSTANCE.getRandomColor();
        // Throws if called before loadIconDrawable has run in applyDisplaySettings.
        Drawable drawable = Objects.requireNonNull(this.iconDrawable);
        DrawableCompat.setTint(drawable, color);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        // The next run is scheduled before this burst is built, which keeps the chain going from
        // one emission to the next.
        scheduleRandomAnimation();
        ConfettiManager animation = buildIconAnimation();
        ConfettiManager withCount;
        ConfettiManager withDuration;
        // One initial confetto with a zero emission duration gives a single burst; the null checks
        // just end the chain of builder calls early.
        if (animation == null || (withCount = animation.setNumInitialCount(1)) == null || (withDuration = withCount.setEmissionDuration(0L)) == null) {
            return null;
        }
        return withDuration.animate();
    }

    /**
     * Delay is multiplier times (extraDelay + 500): with multiplier 2 and extraDelay 100 it is 2 ×
     * 600 = 1200 ms, and multiplier 0 posts at once, so delays run from 0 to 1998 ms.
     */
    private final void scheduleRandomAnimation() {
        int multiplier = new Random().nextInt(3);
        int extraDelay = new Random().nextInt(500);
        this.iconHandler.postDelayed(() -> DisplayActivity.triggerIconAnimation(this),
                multiplier * (extraDelay + 500));
    }

    /**
     * The particle flag is read when the post runs, so setting it false ends the chain at the next
     * tick without removing anything from the handler.
     */
    public static final void triggerIconAnimation(DisplayActivity displayActivity) {
        // Throws if the particle value has never been set; applyDisplaySettings sets it from
        // IS_PARTICLE.
        Boolean particle = Objects.requireNonNull(displayActivity.getViewModel().getParticle().getValue());
        if (particle.booleanValue()) {
            displayActivity.tintIconAndGetAnimation();
        }
    }

    public final void startScrollAnimations() {
        // Recomputes the width and the duration before the animators are built, so each focus gain
        // uses the current text size.
        measureDisplayWidth();
        try {
            // Without a measured width the old sets are kept and nothing is rebuilt.
            if (this.displayScrollViewWidth == 0.0f) {
                return;
            }
            Globals globals = Globals.INSTANCE;
            DisplayMetrics displayMetrics = globals.getDisplayMetrics();
            float fallbackWidth = 0.0f;
            // In landscape the display's height in pixels serves as the horizontal span, with the
            // navigation bar height added in startX.
            float screenWidth = displayMetrics != null ? displayMetrics.heightPixels : 0.0f;
            int navigationBarHeight = FontLookup.INSTANCE.getNavigationBarHeight(this);
            if (Boolean.TRUE.equals(getViewModel().getPortrait().getValue())) {
                DisplayMetrics portraitMetrics = globals.getDisplayMetrics();
                screenWidth = portraitMetrics != null ? portraitMetrics.widthPixels : fallbackWidth;
                navigationBarHeight = 0;
            }
            // The text starts just past the right edge: with a span of 1080, a bar of 120 and a
            // text width of 3000, the left scroll runs translationX from 1200 to -3000.
            float startX = screenWidth + navigationBarHeight;
            ObjectAnimator leftAnimator = ObjectAnimator.ofFloat(getBinding().topBar, "translationX", startX, -this.displayScrollViewWidth);
            leftAnimator.setDuration(this.moveAnimationDuration);
            // Repeats forever, restarting from the start value each cycle.
            leftAnimator.setRepeatCount(ValueAnimator.INFINITE);
            leftAnimator.setRepeatMode(ValueAnimator.RESTART);
            leftAnimator.setInterpolator(new LinearInterpolator());
            // A set cannot drop an animator, so each focus gain stops the old set and plays into a
            // new one.
            this.scrollLeftAnimatorSet.cancel();
            this.scrollLeftAnimatorSet = new AnimatorSet();
            // The new set is not started here; setScrollState starts it when the text animation
            // value is pushed afterwards.
            this.scrollLeftAnimatorSet.play(leftAnimator);
            this.scrollLeftAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Undoes any hiding from earlier runs, so the bar is shown as soon as a scroll
                    // begins.
                    DisplayActivity.this.getBinding().topBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            // Mirror of the left animator, from fully off the left edge back to the start point.
            ObjectAnimator rightAnimator = ObjectAnimator.ofFloat(getBinding().topBar, "translationX", -this.displayScrollViewWidth, startX);
            rightAnimator.setDuration(this.moveAnimationDuration);
            rightAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rightAnimator.setRepeatMode(ValueAnimator.RESTART);
            rightAnimator.setInterpolator(new LinearInterpolator());
            this.scrollRightAnimatorSet.cancel();
            this.scrollRightAnimatorSet = new AnimatorSet();
            this.scrollRightAnimatorSet.play(rightAnimator);
            this.scrollRightAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    DisplayActivity.this.getBinding().topBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onPause; the field is left set if unregistering throws, so a later pause tries
     * again.
     */
    private final void unregisterNotificationReceiver() {
        NotificationReceiver receiver = this.notificationReceiver;
        if (receiver != null) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
                this.notificationReceiver = null;
            } catch (IllegalArgumentException e) {
                Timber.Forest.e(e, "unRegisterNotificationBroadCastReceiver IllegalArgumentException");
            }
        }
    }

    private final void measureDisplayWidth() {
        try {
            // Each level is checked before it is read, so a missing binding, scroll view or child
            // leaves the old width in place.
            if (!ObjectHelper.isEmpty(getBinding())) {
                if (!ObjectHelper.isEmpty(getBinding().toolsScroll)) {
                    if (!ObjectHelper.isEmpty(getBinding().toolsScroll.getChildAt(0))) {
                        this.displayScrollViewWidth = getBinding().toolsScroll.getChildAt(0).getMeasuredWidth();
                    }
                }
            }
            DisplayMetrics displayMetrics = Globals.INSTANCE.getDisplayMetrics();
            // Unlike startScrollAnimations, this always divides by the display's height in pixels,
            // in portrait too.
            float screenWidth = displayMetrics != null ? displayMetrics.heightPixels : 0.0f;
            if (this.displayScrollViewWidth == 0.0f) {
                return;
            }
            // The saved percent becomes a fraction: the default 55 gives 0.55.
            float movePercent = FontLookup.INSTANCE.getFloat(getApplication(), "MOVE_ANIMATION", 55.0f) * 0.01f;
            float widthRatio = this.displayScrollViewWidth / screenWidth;
            // Clamped at 1, so text narrower than the span still takes the base time instead of
            // scrolling faster.
            if (widthRatio < 1.0f) {
                widthRatio = 1.0f;
            }
            // Base cycle is 12 s times the speed fraction times the width ratio: width 3000 over
            // span 1500 with the default gives 12000 × 0.55 × 2 = 13200 ms.
            this.moveAnimationDuration = (long) (12000.0f * movePercent * widthRatio);
            Timber.Forest.d("displayScrollViewWidth.div(screenWidth) : %f", this.displayScrollViewWidth / screenWidth);
            Timber.Forest.d("movePercent : %f", movePercent);
            Timber.Forest.d("displayScrollViewWidth : " + this.displayScrollViewWidth);
            Timber.Forest.d("screenWidth : " + screenWidth);
            Timber.Forest.d("moveAnimationDuration : " + this.moveAnimationDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Confetto generateConfetto(Random random) {
        Bitmap bitmap = null;
        Drawable drawable = this.iconDrawable;
        if (drawable != null) {
            // A null icon yields a BitmapConfetto with a null bitmap.
            bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
        }
        return new BitmapConfetto(bitmap);
    }

    private final void initLayoutPlaceholder() {
    }

    private final void initStatePlaceholder() {
    }

    /**
     * Builds the manager over controlBar, emitting from a horizontal line across its full width;
     * controlBar must already be laid out, or its width is 0 and the line collapses to a point.
     */
    private final ConfettiManager buildIconAnimation() {
        Drawable drawable = this.iconDrawable;
        int intrinsicWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        int horizontalMargin = getResources().getDimensionPixelOffset(R.dimen.icon_horizontal_margin);
        int verticalMargin = getResources().getDimensionPixelOffset(R.dimen.icon_vertical_margin);
        // the source line sits just above the container, one icon width out of view
        int sourceY = -intrinsicWidth;
        float deviation = horizontalMargin;
        // Sideways speed is 0 ± horizontalMargin, downward speed is verticalMargin ±
        // horizontalMargin, and spin is 180 ± 180, so icons turn between 0 and 360 degrees per
        // second and fade out as they fall.
        return new ConfettiManager(this, this, new ConfettiSource(0, sourceY, getBinding().controlBar.getWidth(), sourceY), getBinding().controlBar).setVelocityX(0.0f, deviation).setVelocityY(verticalMargin, deviation).enableFadeOut(Utils.getDefaultAlphaInterpolator()).setRotationalVelocity(180.0f, 180.0f).setTouchEnabled(true);
    }

    private final void loadIconDrawable() {
        this.iconDrawable = getDrawable(R.drawable.ic_icond_30);
    }

    /**
     * Must run after observeViewModel, because each view-model setter here only reaches the views
     * through those observers.
     */
    private final void applyDisplaySettings() {
        loadIconDrawable();
        float textSize = FontLookup.INSTANCE.getFloat(this, "DISPLAY_TEXT_SIZE", 120.0f);
        // The default 120 becomes 252 sp.
        getBinding().displayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * 2.1f);
        // No unit is passed for the neon view, unlike the plain view, which uses sp.
        getBinding().neonDisplayTv.setTextSize(textSize * 2.1f);
        String displayText = FontLookup.INSTANCE.getString(this, "DISPLAY_TEXT", getString(R.string.display_text));
        getBinding().displayTv.setText(displayText);
        getBinding().neonDisplayTv.setText(Objects.requireNonNull(displayText));
        // Throws if the view model gives no initial portrait value; setting it again to the same
        // value fires the orientation observer.
        Boolean portrait = Objects.requireNonNull(getViewModel().getPortrait().getValue());
        getViewModel().setPortrait(portrait.booleanValue());
        boolean patternEnabled = FontLookup.INSTANCE.getBoolean(this, "IS_PATTERN", true);
        getViewModel().setPatternEnabled(patternEnabled);
        // Blink fades the whole text bar between fully opaque and fully clear.
        ObjectAnimator blinkAnimator = ObjectAnimator.ofFloat(getBinding().topBar, "alpha", 1.0f, 0.0f);
        blinkAnimator.setDuration(250L);
        blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Reversing each cycle makes one full on-and-off blink take 500 ms.
        blinkAnimator.setRepeatMode(ValueAnimator.REVERSE);
        blinkAnimator.setInterpolator(new BlinkInterpolator(0.5f));
        this.blinkAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        this.blinkAnimatorSet.play(blinkAnimator);
        // The set is built first and then the flag is pushed, so the blink observer always has an
        // animator to start.
        boolean blink = FontLookup.INSTANCE.getBoolean(getApplication(), "IS_BLINK", false);
        getViewModel().setBlink(blink);
        boolean neon = FontLookup.INSTANCE.getBoolean(getApplication(), "IS_NEON", false);
        getViewModel().setNeon(neon);
        float alphaSetting = FontLookup.INSTANCE.getFloat(getApplication(), "ALPHA", 100.0f);
        // The saved value is a transparency percent inverted into an alpha: the default 100 gives
        // 0, and 30 gives 0.7, applied to dividerView.
        float alpha = 1.0f - (alphaSetting / 100.0f);
        Timber.Forest.d("alpha : %f, percent : %f", alphaSetting, alpha);
        getViewModel().setAlpha(alpha);
        // -1 is the default, so the text scrolls left unless a setting says otherwise.
        int textAnimation = FontLookup.INSTANCE.getInt(getApplication(), "TEXT_ANIMATION", -1);
        getViewModel().setTextAnimation(textAnimation);
        // Outline stroke, its blink set and the outline blink flag are only set up here; when the
        // stroke is off, the outline is removed from the layout and its blink flag is never
        // pushed.
        if (FontLookup.INSTANCE.getBoolean(getApplication(), "IS_OUTLINE_STROKE", false)) {
            int strokeColor = FontLookup.INSTANCE.getInt(getApplication(), "OUTLINE_STROKE_COLOR", ContextCompat.getColor(getApplication(), R.color.outlineColor));
            float strokeSize = FontLookup.INSTANCE.getFloat(getApplication(), "OUTLINE_STROKE_SIZE", 30.0f);
            // The stroke size is saved as a float and cut to whole pixels.
            getBinding().outline.setStroke(strokeColor, (int) strokeSize);
            ObjectAnimator outlineAnimator = ObjectAnimator.ofFloat(getBinding().outline, "alpha", 1.0f, 0.0f);
            outlineAnimator.setDuration(250L);
            outlineAnimator.setRepeatCount(ValueAnimator.INFINITE);
            outlineAnimator.setRepeatMode(ValueAnimator.REVERSE);
            outlineAnimator.setInterpolator(new BlinkInterpolator(0.5f));
            this.outlineBlinkAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            });
            this.outlineBlinkAnimatorSet.play(outlineAnimator);
            boolean outlineBlink = FontLookup.INSTANCE.getBoolean(getApplication(), "IS_OUTLINE_BLINK", false);
            getViewModel().setOutlineBlink(outlineBlink);
            getBinding().outline.setVisibility(View.VISIBLE);
        } else {
            getBinding().outline.setVisibility(View.GONE);
        }
        Globals globals = Globals.INSTANCE;
        // Falls back to the name that applyBackgroundPattern treats as no pattern.
        String backgroundPattern = FontLookup.INSTANCE.getString(globals.getContext(), "BACKGROUND_PATTERN", "background_transparent");
        getViewModel().setBackgroundPattern(Objects.requireNonNull(backgroundPattern));
        // The bold flag picks the style for both text views, and applyFont takes it as a boolean.
        int textStyle = FontLookup.INSTANCE.getBoolean(globals.getContext(), "IS_TEXT_BOLD", true) ? Typeface.BOLD : Typeface.NORMAL;
        ViewUtils.setFontStyle(getBinding().displayTv, textStyle);
        ViewUtils.setNeonTextStyle(getBinding().neonDisplayTv, textStyle);
        // A shadow off still sets a glow, in transparent rather than black.
        int shadowColor = FontLookup.INSTANCE.getBoolean(globals.getContext(), "IS_TEXT_SHADOW", true)
                ? ContextCompat.getColor(this, android.R.color.black)
                : ContextCompat.getColor(this, android.R.color.transparent);
        ViewUtils.setShadowGlow(getBinding().displayTv, shadowColor);
        String font = FontLookup.INSTANCE.getString(globals.getContext(), "FONT", "system");
        ViewUtils.setFontFamily(getBinding().displayTv, Objects.requireNonNull(font));
        ViewUtils.INSTANCE.applyFont(getBinding().neonDisplayTv, font, textStyle != Typeface.NORMAL);
        boolean particle = FontLookup.INSTANCE.getBoolean(this, "IS_PARTICLE", false);
        // Pushed last, so the particle observer starts the icon chain only once the icon and the
        // rest of the settings are in place.
        getViewModel().setParticle(particle);
    }

    private final void observeViewModel() {
        // Each observer forwards to a static helper that calls a private setter; each setting has
        // its own LiveData and view target.
        getViewModel().getPatternEnabled().observe(this, value -> DisplayActivity.applyBackgroundFlag(this, value));
        getViewModel().getPortrait().observe(this, value -> DisplayActivity.applyOrientationLock(this, value));
        getViewModel().getFlipped().observe(this, value -> DisplayActivity.applyRotation(this, value));
        getViewModel().getTextColor().observe(this, value -> DisplayActivity.applyTextColor(this, value));
        getViewModel().getBackgroundColor().observe(this, value -> DisplayActivity.applyBackgroundColor(this, value));
        getViewModel().getAlpha().observe(this, value -> DisplayActivity.applyOpacity(this, value));
        getViewModel().getBlink().observe(this, value -> DisplayActivity.applyBlink(this, value));
        getViewModel().getNeon().observe(this, value -> DisplayActivity.applyNeon(this, value));
        getViewModel().getFullScreen().observe(this, value -> DisplayActivity.applyFullScreenState(this, value));
        getViewModel().getTextAnimation().observe(this, value -> DisplayActivity.applyScrollState(this, value));
        getViewModel().getOutlineBlink().observe(this, value -> DisplayActivity.applyOutlineBlink(this, value));
        getViewModel().getThemeColor().observe(this, value -> DisplayActivity.applyThemeColors(this, value));
        getViewModel().getBackgroundPattern().observe(this, value -> DisplayActivity.applyBackgroundPattern(this, value));
        getViewModel().getParticle().observe(this, value -> DisplayActivity.restartIconAnimation(this, value));
    }

    public static final void applyBackgroundFlag(DisplayActivity displayActivity, boolean enabled) {
        displayActivity.setBackgroundEnabled(enabled);
    }

    public static final void applyOrientationLock(DisplayActivity displayActivity, boolean portrait) {
        displayActivity.setOrientationLocked(portrait);
    }

    public static final void applyOutlineBlink(DisplayActivity displayActivity, boolean enabled) {
        displayActivity.setOutlineBlinkEnabled(enabled);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse. The three
     * setters fire the text color, background color and pattern observers in turn.
     */
    public static final void applyThemeColors(DisplayActivity displayActivity, ThemeColorData themeColorData) {
        displayActivity.getViewModel().setTextColor(Color.parseColor(themeColorData.getTextColor()));
        displayActivity.getViewModel().setBackgroundColor(Color.parseColor(themeColorData.getBgColor()));
        displayActivity.getViewModel().setBackgroundPattern(Objects.requireNonNull(themeColorData.getPattern()));
    }

    public static final void applyBackgroundPattern(DisplayActivity displayActivity, String pattern) {
        Timber.Forest.d("backgroundPattern : " + pattern);
        // An empty name or the transparent name clears the background; any other name is looked up
        // as a drawable id and tiled with REPEAT.
        if (ObjectHelper.isEmpty(pattern) || pattern.equals("background_transparent")) {
            displayActivity.getBinding().fullScreenIcon.setBackgroundResource(android.R.color.transparent);
        } else {
            Drawable drawable = ContextCompat.getDrawable(displayActivity, FontLookup.INSTANCE.getDrawableId(displayActivity, pattern));
            // If the drawable cannot be loaded, the previous background is kept.
            if (drawable != null) {
                TileDrawable tileDrawable = new TileDrawable(drawable, Shader.TileMode.REPEAT);
                displayActivity.getBinding().fullScreenIcon.setBackground(tileDrawable);
            }
        }
    }

    public static final void restartIconAnimation(DisplayActivity displayActivity, boolean enabled) {
        // Schedules a run even when enabled is false; that run then reads particle as false and
        // stops.
        displayActivity.scheduleRandomAnimation();
    }

    public static final void applyRotation(DisplayActivity displayActivity, boolean flipped) {
        if (flipped) {
            // Only controlBar turns by 180 degrees, which flips its content upside down.
            displayActivity.getBinding().controlBar.setRotation(180.0f);
        } else {
            displayActivity.getBinding().controlBar.setRotation(0.0f);
        }
    }

    public static final void applyTextColor(DisplayActivity displayActivity, int color) {
        displayActivity.getBinding().displayTv.setTextColor(color);
        // The neon view takes the color through its own setter.
        displayActivity.getBinding().neonDisplayTv.setTextColor_nb(color);
    }

    public static final void applyBackgroundColor(DisplayActivity displayActivity, int color) {
        displayActivity.getBinding().leftLayout.setBackgroundColor(color);
    }

    public static final void applyOpacity(DisplayActivity displayActivity, float alpha) {
        displayActivity.getBinding().dividerView.setAlpha(alpha);
    }

    public static final void applyBlink(DisplayActivity displayActivity, boolean enabled) {
        displayActivity.startBlink(enabled);
    }

    public static final void applyNeon(DisplayActivity displayActivity, boolean enabled) {
        displayActivity.setNeonEnabled(enabled);
    }

    public static final void applyFullScreenState(DisplayActivity displayActivity, boolean fullScreen) {
        if (fullScreen) {
            // GONE removes the controls from the layout in full screen.
            displayActivity.getBinding().bottomLayout.setVisibility(View.GONE);
            // The full-screen button is selected only when not in full screen, the state
            // onClickFullScreen inverts.
            displayActivity.getBinding().fullScreenButton.setSelected(false);
        } else {
            displayActivity.getBinding().bottomLayout.setVisibility(View.VISIBLE);
            displayActivity.getBinding().fullScreenButton.setSelected(true);
        }
    }

    public static final void applyScrollState(DisplayActivity displayActivity, int state) {
        displayActivity.setScrollState(state);
    }

    @Override
    public void onInit(Bundle bundle) {
        // Observers are attached before the settings are pushed, so no setting is lost.
        initStatePlaceholder();
        initLayoutPlaceholder();
        observeViewModel();
        applyDisplaySettings();
    }

    @Override
    public void onPreInit(Bundle bundle) {
        // keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Called on each window focus gain, so the bars are hidden again after the window comes back.
     */
    public final void hideSystemUi() {
        // immersive sticky full screen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public final void onClickExit(View view) {
        // Goes straight to the superclass back handling.
        super.onBackPressed();
    }

    public final void onClickFullScreen(View view) {
        // The button toggles first and full screen becomes the opposite of its new state;
        // applyFullScreenState then sets the button again to match.
        view.setSelected(!view.isSelected());
        getViewModel().setFullScreen(!view.isSelected());
    }

    public final void onClickRotate(View view) {
        boolean selected = view.isSelected();
        // The button mirrors portrait, so a click flips the orientation lock.
        getViewModel().setPortrait(!selected);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Timber.Forest.d("onConfigurationChanged");
    }

    @Override
    public void onDestroy() {
        // Every set is cancelled and the pending icon runs removed before the views go away, so
        // none keeps running on a destroyed activity.
        this.iconHandler.removeCallbacksAndMessages(null);
        this.blinkAnimatorSet.cancel();
        this.scrollLeftAnimatorSet.cancel();
        this.scrollRightAnimatorSet.cancel();
        this.outlineBlinkAnimatorSet.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The receiver is dropped on every pause and a new one is made on resume.
        super.onPause();
        unregisterNotificationReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerNotificationReceiver();
        ResumeHelper.onResume(getApplicationContext());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Timber.Forest.d("onWindowFocusChanged : " + hasFocus);
        if (hasFocus) {
            hideSystemUi();
            // The width is only known after layout, which is why the animators are built here
            // rather than in onInit.
            startScrollAnimations();
            // Re-pushing the saved direction after the rebuild makes setScrollState start the new
            // sets instead of the cancelled old ones.
            int textAnimation = FontLookup.INSTANCE.getInt(getApplication(), "TEXT_ANIMATION", -1);
            getViewModel().setTextAnimation(textAnimation);
        }
    }
}
