/*
 * Creates and styles Android views in code, always under a parent supplied by the caller, with the
 * activity as context and resource source. Each factory adds the new view to its parent, then
 * resets it through Init. The Idx helpers grow caller-owned lists on demand, so callers keep their
 * views in lists and address them by index. Every setter returns silently on a null view, so calls
 * on unfilled list slots do nothing. The Clear helpers hide views and empty the lists, so later
 * Idx calls build new views.
 */
package com.privotix.growminer.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.privotix.growminer.MainActivity
import com.google.android.gms.ads.AdView

/**
 * MA is the context for every view this class creates and the source of resources for bitmap
 * decoding.
 */
class VeiwSetting(private val MA: MainActivity) {
    var options : BitmapFactory.Options = BitmapFactory.Options()

    init {
        // RGB_565 stores two bytes per pixel with no alpha channel, so bitmaps decoded with these
        // options lose any transparency. A sample size of 1 keeps full resolution. I_Bmp and
        // WHXYI_TileV both use these options.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        options.inSampleSize = 1
    }

    //-----Template-----
    fun Init(view:View?)
    {
        if(view == null) return
        // WH reads and writes view.layoutParams, so Init only works on a view that already has
        // layout params. Every factory here calls addView first for this reason. The reset leaves
        // a view with zero size at the origin, fully opaque, with a transparent background and
        // GONE, so it stays hidden until a caller sizes and shows it.
        WHXY(view, 0,0,0f,0f)
        Alpha(view, 1f)
        BgColor(view, 0x00000000)
        Gone(view)
    }

    fun LayoutAdd(layout:FrameLayout?):FrameLayout?
    {
        if(layout!=null) {
            val L:FrameLayout = FrameLayout(MA)
            // Adding before Init gives the new layout the parent's default layout params, which WH
            // inside Init then edits.
            layout.addView(L)
            Init(L)
            return L
        }
        return null
    }

    fun IdxLayout(layout:FrameLayout?, IL_arr:ArrayList<FrameLayout?>, idx:Int):Int
    {
        // Pads the list until idx is a valid index, then returns idx so a call can be used inline
        // as the subscript. Example: size 2 and idx 4 add three new layouts at indices 2, 3 and 4.
        // When idx is already below the size, nothing is added. When layout is null, the padding
        // entries are null. The other Idx helpers below grow their lists the same way.
        if(IL_arr.size<=idx)
        {
            for(i in IL_arr.size..idx)
                IL_arr.add(LayoutAdd(layout))
        }
        return idx
    }

    fun LayoutAdd(layout:ScrollView?):FrameLayout?
    {
        if(layout!=null) {
            val L:FrameLayout = FrameLayout(MA)
            layout.addView(L)
            Init(L)
            return L
        }
        return null
    }

    fun IdxLayout(layout:ScrollView?, IL_arr:ArrayList<FrameLayout?>, idx:Int):Int
    {
        if(IL_arr.size<=idx)
        {
            for(i in IL_arr.size..idx)
                IL_arr.add(LayoutAdd(layout))
        }
        return idx
    }

    fun AdAdd(layout:FrameLayout?):AdView?
    {
        if(layout!=null) {
            // Unlike the other factories, this skips Init, so the ad view keeps the parent's
            // default params and stays visible.
            val A:AdView = AdView(MA)
            layout.addView(A)
            return A
        }
        return null
    }

    fun ViewFront(view:View?)
    {
        if(view==null) return
        // Moves the view to the end of its parent's child order, so a FrameLayout draws it above
        // its siblings.
        view.bringToFront()
    }

    fun Focus(view:View?)
    {
        if(view==null) return
        view.requestFocus()
    }

    fun Top(view:View?)
    {
        if(view==null) return
        // Replaces the whole LayoutParams object, which drops any width and height set earlier by
        // WH. The view goes back to wrap-content.
        val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.TOP
        }
        view.setLayoutParams(param)
    }

    fun ViewAdd(layout:FrameLayout?):View?
    {
        if(layout!=null) {
            val V:View = View(MA)
            layout.addView(V)
            Init(V)
            return V
        }
        return null
    }

    fun IdxView(layout:FrameLayout?, IV_arr:ArrayList<View?>, idx:Int):Int
    {
        if(IV_arr.size<=idx)
        {
            for(i in IV_arr.size..idx)
                IV_arr.add(ViewAdd(layout))
        }
        return idx
    }

    fun ImgViewAdd(layout:FrameLayout?):ImageView?
    {
        if(layout!=null) {
            val I:ImageView = ImageView(MA)
            // FIT_XY stretches the image to the view's exact width and height, ignoring the aspect
            // ratio. WH sizes set later therefore decide the drawn shape.
            I.scaleType = ImageView.ScaleType.FIT_XY
            layout.addView(I)
            Init(I)
            return I
        }
        return null
    }

    fun IdxImgv(layout:FrameLayout?, II_arr:ArrayList<ImageView?>, idx:Int):Int
    {
        if(II_arr.size<=idx)
        {
            for(i in II_arr.size..idx)
                II_arr.add(ImgViewAdd(layout))
        }
        return idx
    }

    fun TxtViewAdd(layout:FrameLayout?):TextView?
    {
        if(layout!=null) {
            val T:TextView = TextView(MA)
            layout.addView(T)
            Init(T)
            return T
        }
        return null
    }

    fun IdxTxtv(layout:FrameLayout?, IT_arr:ArrayList<TextView?>, idx:Int):Int
    {
        if(IT_arr.size<=idx)
        {
            for(i in IT_arr.size..idx)
                IT_arr.add(TxtViewAdd(layout))
        }
        return idx
    }

    fun ScrollViewAdd(layout:FrameLayout?):ScrollView? {
        if (layout != null) {
            val S:ScrollView = ScrollView(MA)
            // No scrollbars, no fading edges, and no overscroll glow or bounce. Smooth scrolling
            // stays on, so fullScroll in S_SmoothTop and S_SmoothBottom animates.
            S.isVerticalScrollBarEnabled = false
            S.isVerticalFadingEdgeEnabled = false
            S.isSmoothScrollingEnabled = true
            S.overScrollMode = ScrollView.OVER_SCROLL_NEVER
            layout.addView(S)
            Init(S)
            return S
        }
        return null
    }

    fun HorizontalScrollViewAdd(layout:FrameLayout?):HorizontalScrollView? {
        if (layout != null) {
            val S:HorizontalScrollView = HorizontalScrollView(MA)
            S.isHorizontalScrollBarEnabled = false
            S.isHorizontalFadingEdgeEnabled = false
            S.isSmoothScrollingEnabled = true
            S.overScrollMode = HorizontalScrollView.OVER_SCROLL_NEVER
            layout.addView(S)
            Init(S)
            return S
        }
        return null
    }

    fun ButtonViewAdd(layout:FrameLayout?, BV_listener:View.OnTouchListener):ImageView?
    {
        if(layout!=null) {
            // Built on ImgViewAdd, so the button starts reset and hidden like any other image.
            val I:ImageView = ImgViewAdd(layout)?:return null
            I.setOnTouchListener(BV_listener)
            // Marks the view as clickable so it takes part in touch handling. The caller's
            // listener decides what a touch does.
            I.isClickable = true
            return I
        }
        return null
    }

    fun IdxButtonv(layout:FrameLayout?, IB_arr:ArrayList<ImageView?>, idx:Int, IB_listener:View.OnTouchListener):Int
    {
        if(IB_arr.size<=idx)
        {
            for(i in IB_arr.size..idx)
                // Every button created by one call shares the same listener instance, so the
                // listener must tell the buttons apart itself.
                IB_arr.add(ButtonViewAdd(layout, IB_listener))
        }
        return idx
    }

    fun ButtonScrollAdd(layout:FrameLayout?, SV_listener:View.OnTouchListener):ScrollView?
    {
        if(layout!=null) {
            val S:ScrollView = ScrollViewAdd(layout)?:return null
            S.setOnTouchListener(SV_listener)
            S.isClickable = true
            S.isVerticalScrollBarEnabled = false
            S.isVerticalFadingEdgeEnabled = false
            S.isSmoothScrollingEnabled = true
            S.overScrollMode = ScrollView.OVER_SCROLL_NEVER
            return S
        }
        return null
    }

    fun IdxButtonScrv(layout:FrameLayout?, IB_arr:ArrayList<ScrollView?>, idx:Int, IB_listener:View.OnTouchListener):Int
    {
        if(IB_arr.size<=idx)
        {
            for(i in IB_arr.size..idx)
                IB_arr.add(ButtonScrollAdd(layout, IB_listener))
        }
        return idx
    }

    fun ButtonHorizontalScrollAdd(layout:FrameLayout?, SV_listener:View.OnTouchListener):HorizontalScrollView?
    {
        if(layout!=null) {
            val S:HorizontalScrollView = HorizontalScrollViewAdd(layout)?:return null
            S.setOnTouchListener(SV_listener)
            S.isClickable = true
            S.isHorizontalScrollBarEnabled = false
            S.isHorizontalFadingEdgeEnabled = false
            S.isSmoothScrollingEnabled = true
            S.overScrollMode = HorizontalScrollView.OVER_SCROLL_NEVER
            return S
        }
        return null
    }

    fun IdxButtonHScrv(layout:FrameLayout?, IB_arr:ArrayList<HorizontalScrollView?>, idx:Int, IB_listener:View.OnTouchListener):Int
    {
        if(IB_arr.size<=idx)
        {
            for(i in IB_arr.size..idx)
                IB_arr.add(ButtonHorizontalScrollAdd(layout, IB_listener))
        }
        return idx
    }

    fun BarAdd(layout:FrameLayout?):ProgressBar? //가로 방향
    {
        if(layout!=null) {
            // The horizontal style makes a determinate bar driven by max and progress. B_Max and
            // B_Cur set those values.
            val P:ProgressBar = ProgressBar(MA, null, android.R.attr.progressBarStyleHorizontal);
            layout.addView(P)
            Init(P)
            return P
        }
        return null
    }

    fun IdxBar(layout:FrameLayout?, IB_arr:ArrayList<ProgressBar?>, idx:Int):Int
    {
        if(IB_arr.size<=idx)
        {
            for(i in IB_arr.size..idx)
                IB_arr.add(BarAdd(layout))
        }
        return idx
    }

    fun B_Color_Fire(bar:ProgressBar?, BgColor:Int)
    {
        if(bar==null) return
        // Same layer layout as B_Color, except that the fill is a fixed three-stop top-to-bottom
        // gradient from RgbHex instead of a solid colour.
        var BackgroundDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(BgColor, BgColor, BgColor))
        BackgroundDrawable.cornerRadius = 0f
        var ProgressDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(MainActivity.FU.RgbHex("#cc581f"), MainActivity.FU.RgbHex("#d98c21"), MainActivity.FU.RgbHex("#f0d348")))
        ProgressDrawable.cornerRadius = 0f
        // The ProgressBar sets this clip's level from progress/max, revealing the fill from the
        // start edge. For example, progress 30 of 100 shows the leftmost 30 percent.
        val Dr = ClipDrawable(ProgressDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
        val layers = LayerDrawable(arrayOf<Drawable>(BackgroundDrawable, Dr))
        // The ProgressBar finds its layers by these two standard ids. Without them, the fill layer
        // would not track progress.
        layers.setId(0, android.R.id.background)
        layers.setId(1, android.R.id.progress)
        bar.progressDrawable = layers
    }

    fun B_Color(bar:ProgressBar?, BgColor:Int, ProgColor:Int)
    {
        if(bar==null) return
        var BackgroundDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(BgColor, BgColor, BgColor))
        BackgroundDrawable.cornerRadius = 0f
        var ProgressDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(ProgColor, ProgColor, ProgColor))
        ProgressDrawable.cornerRadius = 0f
        val Dr = ClipDrawable(ProgressDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
        val layers = LayerDrawable(arrayOf<Drawable>(BackgroundDrawable, Dr))
        layers.setId(0, android.R.id.background)
        layers.setId(1, android.R.id.progress)
        bar.progressDrawable = layers
    }

    fun B_ColorV(bar:ProgressBar?, BgColor:Int, ProgColor:Int)
    {
        if(bar==null) return
        B_Color(bar, BgColor, ProgColor)
        Visible(bar, true)
    }

    fun B_Max(bar:ProgressBar?, Max:Long)
    {
        if(bar==null) return

        // ProgressBar takes Int values, so a Long max is scaled down. Up to Int.MAX_VALUE it is
        // used as is. Up to Int.MAX_VALUE × 1e6 it is divided by 1e6, so 5,000,000,000 becomes
        // 5000. Larger values are divided by 1e12, so 1e16 becomes 10000. Integer division drops
        // the remainder.
        if(Max>Int.MAX_VALUE)
            if(Max<=Int.MAX_VALUE.toLong()*1000000)
                bar.max = (Max/1000000).toInt()
            else if(Max>Long.MAX_VALUE)
                bar.max = 0
            else
                bar.max = (Max/1000000000000).toInt()
        else
            bar.max = Max.toInt()
    }

    /**
     * Number.toLong truncates fractions, so a Double current value of 2.7 counts as 2.
     */
    fun B_Cur(bar:ProgressBar?, Max:Number, Cur:Number) = B_Cur(bar, Max.toLong(), Cur.toLong())
    fun B_Cur(bar:ProgressBar?, Max:Long, Cur:Long)
    {
        if(bar==null) return

        // The scale is chosen from Max, not from Cur, so Cur shrinks by the same factor as B_Max.
        // Example: Max 5,000,000,000 and Cur 2,500,000,000 give progress 2500 of 5000, which is
        // half. Passing a different Max here than to B_Max breaks the ratio.
        if(Max>Int.MAX_VALUE)
            if(Max<=Int.MAX_VALUE.toLong()*1000000)
                bar.progress = (Cur/1000000).toInt()
            else if(Max>Long.MAX_VALUE)
                bar.progress = 0
            else
                bar.progress = (Cur/1000000000000).toInt()
        else
            bar.progress = Cur.toInt()
    }

    fun B_MaxCur(bar:ProgressBar?, Max:Number, Cur:Number) = B_MaxCur(bar, Max.toLong(), Cur.toLong())
    fun B_MaxCur(bar:ProgressBar?, Max:Long, Cur:Long)
    {
        if(bar==null) return
        // Max goes first, because ProgressBar limits progress to the current max when progress is
        // set.
        B_Max(bar, Max)
        B_Cur(bar, Max, Cur)
    }

    fun H(view:View?, Height:Int)
    {
        if(view==null) return
        // Skips both the write and requestLayout when the height is unchanged, which avoids extra
        // layout passes on repeated calls. Like WH, this needs the view to already have layout
        // params.
        if(view.layoutParams.height != Height)
        {
            view.layoutParams.height = Height
            view.requestLayout()
        }
    }

    fun WH(view:View?, Width:Int, Height:Int)
    {
        if(view==null) return

        // A single requestLayout covers a change to either dimension. Equal values trigger no
        // layout pass.
        if(view.layoutParams.width != Width || view.layoutParams.height != Height) {
            if(view.layoutParams.width != Width)
                view.layoutParams.width = Width
            if(view.layoutParams.height != Height)
                view.layoutParams.height = Height

            view.requestLayout()
        }
    }

    fun X(view:View?, x:Float)
    {
        if(view==null) return
        // setX works by adjusting translation, so the view moves in its parent without changing
        // its layout params.
        view.setX(x)
    }

    fun Y(view:View?, y:Float)
    {
        if(view==null) return
        view.setY(y)
    }

    fun HY(view:View?, Height:Int, y:Float)
    {
        if(view==null) return
        H(view, Height)
        Y(view, y)
    }

    fun XY(view:View?, x:Float, y:Float)
    {
        if(view==null) return
        X(view, x)
        Y(view, y)
    }

    fun WHX(view:View?, Width:Int, Height:Int, x:Float)
    {
        if(view==null) return
        WH(view, Width, Height)
        X(view, x)
    }

    fun WHY(view:View?, Width:Int, Height:Int, y:Float)
    {
        if(view==null) return
        WH(view, Width, Height)
        Y(view, y)
    }

    /**
     * Float sizes are truncated toward zero, so 10.9 becomes 10 pixels.
     */
    fun WHXY(view:View?, Width:Float, Height:Float, x:Float, y:Float) = WHXY(view, Width.toInt(), Height.toInt(), x, y)
    fun WHXY(view:View?, Width:Int, Height:Int, x:Float, y:Float)
    {
        if(view==null) return
        WH(view, Width, Height)
        XY(view, x, y)
    }

    fun Outline(view:View?, StrokeW:Int, StrokeC:Int)
    {
        if(view==null) return
        // Replaces any existing background, including a colour set by BgColor. The fill stays
        // transparent apart from the stroke.
        view.background = GradientDrawable().apply{ setStroke(StrokeW, StrokeC) }
    }

    fun OutlineBgColor(view:View?, StrokeW:Int, StrokeC:Int, BgColor:Int)
    {
        if(view==null) return
        // Stroke and fill live in one drawable, so this replaces the background in a single step.
        view.background = GradientDrawable().apply{ setStroke(StrokeW, StrokeC); setColor(BgColor) }
    }

    fun Scale(view:View?, scale:Float)
    {
        if(view==null) return
        view.scaleX = scale
        view.scaleY = scale
    }

    fun Scale(view1:View?, view2:View?, scale:Float)
    {
        // Each view is checked on its own, so a null view1 still lets view2 be scaled.
        if(view1!=null) {
            view1.scaleX = scale
            view1.scaleY = scale
        }
        if(view2!=null) {
            view2.scaleX = scale
            view2.scaleY = scale
        }
    }

    fun Scale(view1:View?, view2:View?, view3:View?, scale:Float)
    {
        if(view1!=null) {
            view1.scaleX = scale
            view1.scaleY = scale
        }
        if(view2!=null) {
            view2.scaleX = scale
            view2.scaleY = scale
        }
        if(view3!=null) {
            view3.scaleX = scale
            view3.scaleY = scale
        }
    }

    fun ScaleX(view:View?, scale:Float)
    {
        if(view==null) return
        view.scaleX = scale
    }

    fun ScaleY(view:View?, scale:Float)
    {
        if(view==null) return
        view.scaleY = scale
    }

    fun Rotation(view:View?, rotation:Number) = Rotation(view, rotation.toFloat())
    fun Rotation(view:View?, rotation:Float)
    {
        if(view==null) return
        view.rotation = rotation
    }

    fun Visible(view:View?, visible:Boolean)
    {
        if(view==null) return
        // INVISIBLE keeps the view's space in layout, while Gone frees that space.
        if(visible)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.INVISIBLE
    }

    fun Gone(view:View?)
    {
        if(view==null) return
        view.visibility = View.GONE
    }

    fun ArrGone_Img(SV_arr:ArrayList<ImageView?>)
    {
        // Hides the views but keeps the list, so the same views can be reused by index and shown
        // again.
        for(i in SV_arr)
        {
            if(i!=null)
                i.visibility = View.GONE
        }
    }

    fun ArrGone_Txt(SV_arr:ArrayList<TextView?>)
    {
        for(i in SV_arr)
        {
            if(i!=null)
                i.visibility = View.GONE
        }
    }

    fun ArrGone_Bar(SV_arr:ArrayList<ProgressBar?>)
    {
        for(i in SV_arr)
        {
            if(i!=null)
                i.visibility = View.GONE
        }
    }

    fun ArrClear_Scroll(SV_arr:ArrayList<ScrollView?>)
    {
        // Also removes the scroll view's content, then clears the list. The scroll views
        // themselves stay attached to their parent, only hidden.
        for(i in SV_arr)
        {
            if(i!=null)
                i.visibility = View.GONE
            if(i!=null)
                i.removeAllViews()
        }
        SV_arr.clear()
    }

    fun ArrClear_HorizontalScroll(SV_arr:ArrayList<HorizontalScrollView?>)
    {
        for(i in SV_arr)
        {
            if(i!=null)
                i.visibility = View.GONE
            if(i!=null)
                i.removeAllViews()
        }
        SV_arr.clear()
    }

    fun ArrClear_View(SV_arr:ArrayList<View?>)
    {
        for(i in SV_arr)
        {
            if(i!=null)
                i.visibility = View.GONE
        }
        // The views are only hidden and remain children of their parent. After clear, the next
        // IdxView creates new views rather than reusing these.
        SV_arr.clear()
    }

    fun ArrClear_Bar(SV_arr:ArrayList<ProgressBar?>)
    {
        for(i in SV_arr)
        {
            if(i!=null)
                i.visibility = View.GONE
        }
        SV_arr.clear()
    }

    fun ArrClear_Img(SV_arr:ArrayList<ImageView?>)
    {
        for(i in SV_arr)
        {
            if(i!=null)
                i.visibility = View.GONE
            if(i!=null)
                // Also drops the image reference, so the bitmap is no longer held by this view.
                i.setImageDrawable(null)
        }
        SV_arr.clear()
    }

    fun ViewClear_Img(imgv:ImageView?)
    {
        if(imgv==null) return

        imgv.visibility = View.GONE
        imgv.setImageDrawable(null)
    }

    fun ArrClear_Txt(SV_arr:ArrayList<TextView?>)
    {
        for(i in SV_arr)
        {
            if(i!=null)
                i.visibility = View.GONE
            if(i!=null)
                i.setText(null)
        }
        SV_arr.clear()
    }

    fun ArrClear_Layout(SV_arr:ArrayList<FrameLayout?>)
    {
        for(i in SV_arr)
        {
            if(i!=null)
                // Empties each layout but neither hides it nor detaches it from its own parent.
                i.removeAllViews()
        }
        SV_arr.clear()
    }

    fun RemoveChild(layout:FrameLayout?)
    {
        if(layout!=null) layout.removeAllViews()
    }

    fun Alpha(view:View?, alpha:Float)
    {
        if(view==null) return

        view.setAlpha(alpha)
    }

    fun BgColor(view:View?, color:Int)
    {
        if(view==null) return
        // setBackgroundColor replaces a drawable background such as one from Outline or Gradient.
        view.setBackgroundColor(color)
    }

    fun BgColorV(view:View?, color:Int)
    {
        if(view==null) return

        BgColor(view, color)
        Visible(view, true)
    }

    fun I_Bmp(imgv:ImageView?, id:Int)
    {
        if(imgv==null) return

        // Decodes with the shared RGB_565 options, so transparent areas of the resource do not
        // stay transparent. The decode runs on every call, with no caching.
        imgv.setImageBitmap(BitmapFactory.decodeResource(MA.resources, id, options))
    }

    fun I_BmpV(imgv: ImageView?, id: Int) {
        if (imgv == null) return

        I_Bmp(imgv, id)
        Visible(imgv, true)
    }

    fun WHXYI_TileV(imgv:ImageView?, Width:Int, Height:Int, x:Float, y:Float, ImgW:Int, ImgH:Int, id:Int)
    {
        if(imgv==null) return

        WHXY(imgv, Width,Height,x,y)
        // The source is first scaled to exactly ImgW × ImgH, which sets the size of one tile. Both
        // values must be positive for createScaledBitmap.
        val img = BitmapFactory.decodeResource(MA.resources, id, options)
        val img2 = Bitmap.createScaledBitmap(img, ImgW, ImgH, true)
        val tile = BitmapDrawable(MA.resources, img2)
        // REPEAT on both axes fills the Width × Height view with copies of that tile.
        tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        // The tile goes into the background, not the image source, so the FIT_XY scaling does not
        // stretch it.
        imgv.setBackground(tile)
        Visible(imgv, true)
    }

    fun T_SingleLine(txtv:TextView?)
    {
        if(txtv==null) return

        // Overflowing text on the single line ends in an ellipsis instead of wrapping.
        txtv.ellipsize = TextUtils.TruncateAt.END
        txtv.maxLines = 1
        txtv.setSingleLine(true)
    }

    fun T_LineSpace(txtv:TextView?, Spacing:Float)
    {
        if(txtv==null) return

        // Spacing is a multiplier on the font's line height with no extra pixels added, so 1f
        // gives normal spacing.
        txtv.setLineSpacing(0f, Spacing)
    }

    fun T_Font(txtv:TextView?, font:Typeface?)
    {
        if(txtv==null) return

        txtv.typeface = font
        // Resets line spacing so a new font starts at normal line height.
        T_LineSpace(txtv, 1f)
        txtv.setPadding(0, 0, 0, 0) //안드로이드 폰트마다 자체적으로 포함된 여백 제거 (문자 정중앙 정렬)
    }

    fun T_TopPadding(txtv:TextView?, top:Int)
    {
        if(txtv==null) return

        // Sets all padding at once, so left, right and bottom return to zero whatever they were
        // before.
        txtv.setPadding(0, top, 0, 0)
    }

    fun T_Size(txtv:TextView?, Size:Float)
    {
        if(txtv==null) return

        // textSize is in pixels, matching the COMPLEX_UNIT_PX unit used here, so the comparison is
        // exact. An equal size skips the call and the relayout it would trigger.
        if(txtv.textSize != Size)
            txtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, Size)
    }

    fun T_Color(txtv:TextView?, Color:Int)
    {
        if(txtv==null) return

        txtv.setTextColor(Color)
    }

    fun T_Gravity(txtv:TextView?, grav:Int)
    {
        if(txtv==null) return

        // Only 11, 1 and 12 are mapped, to START, END and CENTER_HORIZONTAL. Any other value
        // leaves the current gravity unchanged.
        when(grav)
        {
            11 -> {txtv.setGravity(Gravity.START)}
            1 -> {txtv.setGravity(Gravity.END)}
            12 -> {txtv.setGravity(Gravity.CENTER_HORIZONTAL)}
        }
    }

    fun T_GX(txtv:TextView?, Grav:Int, x:Float)
    {
        if(txtv==null) return
        T_Gravity(txtv, Grav)
        X(txtv, x)
    }

    fun T_Shadow(txtv:TextView?, dx:Float, dy:Float, Color:Int)
    {
        if(txtv==null) return
        // The blur radius is fixed at 1. A shadow colour with zero alpha shows no shadow.
        txtv.setShadowLayer(1f, dx, dy, Color)
    }

    fun T_Outline(txtv:TextView?, stroke_size:Float)
    {
        if(txtv==null) return
        // Changes the TextView's own paint, so every later draw renders hollow glyph outlines at
        // this width until the style is changed back.
        txtv.paint.setStrokeWidth(stroke_size)
        txtv.paint.style = Paint.Style.STROKE
    }

    fun T_Spacing(txtv:TextView?, Spacing:Float)
    {
        if(txtv==null) return
        // Letter spacing is in ems, so 0.1f adds a tenth of the text size between letters.
        txtv.setLetterSpacing(Spacing)
    }

    fun T_WHXS(txtv:TextView?, width:Int, height:Int, left:Float, fontsize:Float)
    {
        if(txtv==null) return
        WHX(txtv, width, height, left)
        T_Size(txtv, fontsize)
    }

    fun T_WHS(txtv:TextView?, width:Int, height:Int, fontsize:Float)
    {
        if(txtv==null) return
        WH(txtv, width, height)
        T_Size(txtv, fontsize)
    }

    fun T_WHXYS(txtv:TextView?, width:Float, height:Float, x:Float,y:Float, fontsize:Float) = T_WHXYS(txtv, width.toInt(), height.toInt(), x, y, fontsize)
    fun T_WHXYS(txtv:TextView?, width:Int, height:Int, x:Float,y:Float, fontsize:Float)
    {
        if(txtv==null) return
        WHXY(txtv, width, height, x,y)
        T_Size(txtv, fontsize)
    }

    fun T_FCG(txtv:TextView?, font:Typeface?, Color:Int, Grav:Int)
    {
        if(txtv==null) return
        // The font goes first because T_Font also resets line spacing and padding. Colour and
        // gravity are then applied on top.
        T_Font(txtv, font)
        T_Color(txtv, Color)
        T_Gravity(txtv, Grav)
    }

    fun T_Txt(txtv:TextView?, SV_txt:String)
    {
        if(txtv==null) return
        txtv.setText(SV_txt)
    }

    fun T_TxtV(txtv:TextView?, SV_txt:String)
    {
        if(txtv==null) return
        T_Txt(txtv, SV_txt)
        Visible(txtv, true)
    }

    fun T_HTxt(txtv:TextView?, SV_txt:String)
    {
        if(txtv==null) return
        // Compact mode parses the string as HTML, so markup becomes styled spans and characters
        // such as < must be escaped to show literally.
        txtv.setText(HtmlCompat.fromHtml(SV_txt, HtmlCompat.FROM_HTML_MODE_COMPACT))
    }

    fun T_HTxtV(txtv:TextView?, SV_txt:String)
    {
        if(txtv==null) return
        T_HTxt(txtv, SV_txt)
        Visible(txtv, true)
    }

    fun T_FCGT(txtv:TextView?, font:Typeface?, Color:Int, grav:Int, SV_txt:String)
    {
        if(txtv==null) return
        // Styling goes before the text, and visibility is left unchanged, unlike T_FCGTV.
        T_FCG(txtv, font, Color, grav)
        T_Txt(txtv, SV_txt)
    }

    fun T_FCGTV(txtv:TextView?, font:Typeface?, Color:Int, grav:Int, SV_txt:String)
    {
        if(txtv==null) return
        T_FCGT(txtv, font, Color, grav, SV_txt)
        Visible(txtv, true)
    }

    fun T_FCGHT(txtv:TextView?, font:Typeface?, Color:Int, grav:Int, SV_txt:String)
    {
        if(txtv==null) return
        T_FCG(txtv, font, Color, grav)
        T_HTxt(txtv, SV_txt)
    }

    fun T_FCGHTV(txtv:TextView?, font:Typeface?, Color:Int, grav:Int, SV_txt:String)
    {
        if(txtv==null) return
        T_FCGHT(txtv, font, Color, grav, SV_txt)
        Visible(txtv, true)
    }

    fun S_DirTop(scrollview:ScrollView?)
    {
        if(scrollview==null) return
        // Jumps to the top at once, with no animation and no wait for layout.
        scrollview.scrollTo(0,0)
    }

    fun S_SmoothTop(scrollview:ScrollView?)
    {
        if(scrollview==null) return
        // Posting defers the scroll until queued layout work has run, so fullScroll sees the
        // content's measured height.
        scrollview.post { scrollview.fullScroll(View.FOCUS_UP) }
    }

    fun S_SmoothBottom(scrollview:ScrollView?)
    {
        if(scrollview==null) return
        scrollview.post { scrollview.fullScroll(View.FOCUS_DOWN) }
    }

    fun Gradient(view:View?, SV_left:String, SV_right:String, radius:Float, direction_w:Boolean)
    {
        if(view==null) return
        // direction_w chooses left-to-right, otherwise top-to-bottom. In vertical mode, SV_left is
        // the top colour. Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        val gradientDraw =
            if(direction_w)
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(SV_left), Color.parseColor(SV_right)))
            else
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(SV_left), Color.parseColor(SV_right)))
        // The radius rounds all four corners of the background.
        gradientDraw.cornerRadius = radius
        view.setBackground(gradientDraw)
    }

    fun Gradient(view:View?, SV_left:String, SV_center:String, SV_right:String, radius:Float, direction_w:Boolean)
    {
        if(view==null) return
        val gradientDraw =
            if(direction_w)
                // Three stops spread evenly, so SV_center falls exactly at the midpoint of the
                // view.
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(SV_left), Color.parseColor(SV_center), Color.parseColor(SV_right)))
            else
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(SV_left), Color.parseColor(SV_center), Color.parseColor(SV_right)))
        gradientDraw.cornerRadius = radius
        view.setBackground(gradientDraw)
    }
}
