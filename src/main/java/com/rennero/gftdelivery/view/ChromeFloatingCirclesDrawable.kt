/*
 * Draws one filled circle per colour, evenly spaced round the centre and spinning while started.
 * start stamps the start time and draws; each draw while running asks for the next frame, so the
 * loop lasts until stop clears the stamp. The Builder only gathers the colours.
 */
package com.rennero.gftdelivery.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.cos
import kotlin.math.sin

/** Indeterminate progress drawable: one circle per colour, turning round the centre. */
class ChromeFloatingCirclesDrawable private constructor(private val colors: IntArray) : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var circleAlpha = 255
    private var startTime = 0L

    override fun draw(canvas: Canvas) {
        // On a 100 px square the ring radius is 25 and each circle's radius 12.5, so circles reach
        // 37.5 px from the centre and stay inside the bounds.
        val r = minOf(bounds.width(), bounds.height()) / 4f
        // One full turn per elapsed second.
        val turn = if (isRunning) (SystemClock.uptimeMillis() - startTime) / 1000.0 * 2 * Math.PI else 0.0
        // With no colours nothing is drawn and no division by the size happens.
        colors.forEachIndexed { i, color ->
            val a = turn + i * 2 * Math.PI / colors.size
            paint.color = color
            // Alpha is set after the colour because setting the colour also replaces the paint's
            // alpha.
            paint.alpha = circleAlpha
            canvas.drawCircle(bounds.exactCenterX() + r * cos(a).toFloat(), bounds.exactCenterY() + r * sin(a).toFloat(), r / 2, paint)
        }
        if (isRunning) invalidateSelf()
    }

    override fun start() {
        startTime = SystemClock.uptimeMillis()
        invalidateSelf()
    }

    override fun stop() {
        startTime = 0L
    }

    override fun isRunning() = startTime != 0L

    override fun setAlpha(alpha: Int) {
        circleAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    class Builder(context: Context) {
        private var colors = IntArray(0)

        fun colors(colors: IntArray) = apply { this.colors = colors }

        fun build(): Drawable = ChromeFloatingCirclesDrawable(colors)
    }
}
