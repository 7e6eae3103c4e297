/*
 * Keeps a draggable launcher icon floating above other apps for as long as the service lives.
 * onCreate builds the ImageView and its WindowManager layout params, then adds the view. It also
 * attaches a touch listener: dragging moves the icon by updating the params, and a near-stationary
 * touch opens MainActivity. The params field is shared between creation and the listener, so each
 * move writes into it before calling updateViewLayout. onDestroy removes the view, and binding is
 * not supported.
 */
package com.rennero.gftdelivery.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.MainActivity
import timber.log.Timber

class OverLayService : Service() {

    private var windowManager: WindowManager? = null
    private var imageView: ImageView? = null
    var params: WindowManager.LayoutParams? = null
    val TAG = "ChatHeadService"

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        imageView = ImageView(this)
        imageView!!.setLayoutParams(
             LinearLayout.LayoutParams(
                 ViewGroup.LayoutParams.WRAP_CONTENT,
                 ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        imageView!!.setImageResource(R.mipmap.ic_launcher)
        // TYPE_APPLICATION_OVERLAY is required from Android O onward, and older versions use
        // TYPE_PHONE. Either type needs the draw-over-other-apps permission, otherwise addView
        // throws.
        val LAYOUT_FLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }

        // FLAG_NOT_FOCUSABLE lets key input reach the app underneath while the icon still gets
        // touches. TRANSLUCENT keeps the icon's transparency.
        params = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
            , LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)

        // With TOP|START gravity, x and y are offsets from the top-left corner, so the icon starts
        // at the left edge, 100 px down.
        params!!.gravity = Gravity.TOP or Gravity.START
        params!!.x = 0
        params!!.y = 100
        // Drags the overlay icon; a touch that barely moves opens the main screen.
        imageView!!.setOnTouchListener(object : View.OnTouchListener {
            private var initialX = 0
            private var initialY = 0
            private var touchX = 0f
            private var touchY = 0f

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.getAction()) {
                    MotionEvent.ACTION_DOWN -> {
                        // Records the window position and the finger position at touch start;
                        // later moves are measured from these.
                        initialX = params!!.x
                        initialY = params!!.y
                        touchX = event.getRawX()
                        touchY = event.getRawY()
                        return true
                    }
                    MotionEvent.ACTION_UP->{

                        // Less than 5 px of travel on both axes counts as a click; for example,
                        // down at (200,300) and up at (203,302).
                        if (Math.abs(touchX - event.getRawX()) < 5
                            && Math.abs(touchY - event.getRawY()) < 5
                        ) {
                            Timber.tag(TAG).d("It's a click ! ")
                            try {
                                val intent = Intent(applicationContext, MainActivity::class.java)
                                // NEW_TASK is required to start an activity from a service
                                // context. REORDER_TO_FRONT brings an existing MainActivity
                                // forward instead of stacking another.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                applicationContext.startActivity(intent)
                            } catch (e: Exception) {
                                println("Exception in " + Exception().stackTrace[0].methodName + " --> " + e)
                            }
                        } else {
                            Timber.tag(TAG).d("you moved the head")
                        }
                        return true

                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The new position is the start position plus the finger's displacement:
                        // start x 0 with the finger moving from 200 to 260 gives x 60.
                        params!!.x = initialX + (event.rawX - touchX).toInt()
                        params!!.y = initialY + (event.rawY - touchY).toInt()
                        windowManager!!.updateViewLayout(imageView, params)
                        return true
                    }
                    else-> return false
                }
            }
        })
        windowManager!!.addView(imageView, params)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (imageView != null) {
            // Removes the overlay window so it does not outlive the service.
            windowManager!!.removeView(imageView)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null means clients can only start this service, not bind to it.
        return null
    }
}
