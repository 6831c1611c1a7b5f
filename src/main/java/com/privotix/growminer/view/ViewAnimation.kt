package com.privotix.growminer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.Property
import android.view.View
import android.widget.ImageView

/**
 * The helper behind MainActivity.aniV and AniV. Drawables are decoded with VeiwSetting's options
 * (MainActivity passes setV.options), so frames look like the images I_Bmp sets.
 *
 * A view runs one property animation at a time: a new call on it cancels the running one, whose
 * end (hiding, onEnd) is then skipped. Fades end exactly at alpha 0f or 1f and zooms at their rest
 * scale, because callers test those values. A fade-out leaves the view GONE.
 */
class ViewAnimation(private val options: BitmapFactory.Options) {
    private val running = HashMap<View, Animator>()

    private fun Run(view:View, dur:Long, delay:Long, end:() -> Unit, vararg p:PropertyValuesHolder)
    {
        running.remove(view)?.cancel()
        val ani = ObjectAnimator.ofPropertyValuesHolder(view, *p)
        ani.duration = dur
        // Starting 1% in moves the value off its rest value at once. Callers restart a pulse only
        // when they read alpha 1f or scale 1f, so a start that still read 1f on the next 20 ms
        // tick would be restarted again and again. A seek would skip a delay, so a delayed
        // animation waits instead.
        if(delay > 0) ani.startDelay = delay else ani.setCurrentFraction(0.01f)
        ani.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator)
            {
                if(running[view] !== ani) return
                running.remove(view)
                end()
            }
        })
        running[view] = ani
        ani.start()
    }

    private fun F(p:Property<View, Float>, vararg v:Float):PropertyValuesHolder { return PropertyValuesHolder.ofFloat(p, *v) }

    private fun S(vararg v:Float):Array<PropertyValuesHolder> { return arrayOf(F(View.SCALE_X, *v), F(View.SCALE_Y, *v)) }

    private fun Gone(view:View, onEnd:(() -> Unit)?):() -> Unit { return { view.visibility = View.GONE; onEnd?.invoke() } }

    private fun Bmp(view:View, id:Int):BitmapDrawable
    {
        return BitmapDrawable(view.resources, BitmapFactory.decodeResource(view.resources, id, options))
    }

    //-----Frame animation-----
    /**
     * Plays count frames from start. dur[i] is frame i's time in ms; frames past the end of dur
     * keep its last entry. mode 0 loops, 1 plays once and holds the last frame. The visibility is
     * left as it is.
     */
    fun AniInitStart(img:ImageView?, frames:IntArray, start:Int, count:Int, dur:IntArray, mode:Int)
    {
        if(img==null) return
        val ani = AnimationDrawable()
        for(i in start until start + count)
            ani.addFrame(Bmp(img, frames[i]), dur[minOf(i, dur.size - 1)])
        ani.isOneShot = mode == 1
        img.setImageDrawable(ani)
        ani.start()
    }

    fun AniInitStart(img:ImageView?, frames:IntArray, start:Int, count:Int, dur:Int, mode:Int)
    {
        AniInitStart(img, frames, start, count, intArrayOf(dur), mode)
    }

    fun AniInitStartV(img:ImageView?, frames:IntArray, start:Int, count:Int, dur:IntArray, mode:Int)
    {
        if(img==null) return
        AniInitStart(img, frames, start, count, dur, mode)
        img.visibility = View.VISIBLE
    }

    fun AniInitStartV(img:ImageView?, frames:IntArray, start:Int, count:Int, dur:Int, mode:Int)
    {
        AniInitStartV(img, frames, start, count, intArrayOf(dur), mode)
    }

    /**
     * The shown image (the new layer of an earlier cross-fade) fades into drawable id over 1 s.
     */
    fun CrossFadeToImage(img:ImageView?, id:Int)
    {
        if(img==null) return
        val old = img.drawable.let { if(it is TransitionDrawable) it.getDrawable(1) else it } ?: ColorDrawable(0)
        val trans = TransitionDrawable(arrayOf(old, Bmp(img, id)))
        trans.isCrossFadeEnabled = true
        img.setImageDrawable(trans)
        trans.startTransition(1000)
    }

    //-----Fade-----
    fun FadeIn(view:View?, dur:Long, onEnd:(() -> Unit)? = null)
    {
        if(view==null) return
        view.visibility = View.VISIBLE
        Run(view, dur, 0, { onEnd?.invoke() }, F(View.ALPHA, 0f, 1f))
    }

    fun FadeOut(view:View?, dur:Long, onEnd:(() -> Unit)? = null)
    {
        FadeOut(view, 0, dur, onEnd)
    }

    /**
     * Alpha is set to 1f at once, so the view shows during the delay even if it read 0f.
     */
    fun FadeOut(view:View?, delay:Long, dur:Long, onEnd:(() -> Unit)? = null)
    {
        if(view==null) return
        view.alpha = 1f
        Run(view, dur, delay, Gone(view, onEnd), F(View.ALPHA, 1f, 0f))
    }

    /**
     * Alpha goes high, low and back to high. The visibility is left as it is.
     */
    fun FadeOutIn(view:View?, dur:Long, high:Float = 1f, low:Float = 0f)
    {
        if(view==null) return
        Run(view, dur, 0, {}, F(View.ALPHA, high, low, high))
    }

    //-----Fade and zoom-----
    fun FadeInZoomIn(view:View?, dur:Long)
    {
        FadeInZoomOut(view, dur, 0.5f)
    }

    /**
     * Shows the view and fades it in while its scale goes from scale to 1f.
     */
    fun FadeInZoomOut(view:View?, dur:Long, scale:Float)
    {
        if(view==null) return
        view.visibility = View.VISIBLE
        Run(view, dur, 0, {}, F(View.ALPHA, 0f, 1f), *S(scale, 1f))
    }

    /**
     * A hidden view stays hidden: callers fade out texts that may be hidden on purpose.
     */
    fun FadeOutZoomOut(view:View?, dur:Long)
    {
        if(view==null) return
        FadeOutScale(view, dur, 0.5f)
    }

    /**
     * An effect: the view shows at once and fades out while it grows.
     */
    fun FadeOutZoomIn(view:View?, dur:Long)
    {
        if(view==null) return
        view.visibility = View.VISIBLE
        FadeOutScale(view, dur, 1.5f)
    }

    private fun FadeOutScale(view:View, dur:Long, scale:Float)
    {
        // The scale goes back to 1f with the view hidden, so the next show starts at full size.
        Run(view, dur, 0, Gone(view) { view.scaleX = 1f; view.scaleY = 1f }, F(View.ALPHA, 1f, 0f), *S(1f, scale))
    }

    //-----Zoom-----
    fun ZoomIn(view:View?, dur:Long, from:Float, to:Float)
    {
        if(view==null) return
        Run(view, dur, 0, {}, *S(from, to))
    }

    fun ZoomInOut(view:View?, dur:Long)
    {
        if(view==null) return
        Run(view, dur, 0, {}, *S(1f, 1.2f, 1f))
    }

    /**
     * A press bump: the scale goes from rest down to min and back to rest.
     */
    fun ZoomOutIn(view:View?, dur:Long, min:Float = 0.9f, rest:Float = 1f)
    {
        if(view==null) return
        Run(view, dur, 0, {}, *S(rest, min, rest))
    }

    //-----Move (x and y are the view's positions, as VeiwSetting's X and Y set them)-----
    fun TransX(view:View?, dur:Long, from:Float, to:Float, onEnd:(() -> Unit)? = null)
    {
        if(view==null) return
        view.visibility = View.VISIBLE
        Run(view, dur, 0, { onEnd?.invoke() }, F(View.X, from, to))
    }

    fun TransY(view:View?, dur:Long, from:Float, to:Float, onEnd:(() -> Unit)? = null)
    {
        if(view==null) return
        view.visibility = View.VISIBLE
        Run(view, dur, 0, { onEnd?.invoke() }, F(View.Y, from, to))
    }

    /**
     * dur is an Int here: the caller passes an Int expression.
     */
    fun FadeOutTransX(view:View?, dur:Int, from:Float, to:Float)
    {
        if(view==null) return
        Run(view, dur.toLong(), 0, Gone(view, null), F(View.ALPHA, 1f, 0f), F(View.X, from, to))
    }

    fun FadeOutTransY(view:View?, dur:Long, from:Float, to:Float)
    {
        if(view==null) return
        Run(view, dur, 0, Gone(view, null), F(View.ALPHA, 1f, 0f), F(View.Y, from, to))
    }
}
