/*
 * Draws a translucent mask around a scan frame rectangle, rounded white brackets on its corners,
 * and a gradient line that slides down inside it. The frame comes from updateScanFrame, and
 * nothing is drawn while it is empty. Each onDraw paints the mask, the corners and the line, moves
 * the line down by 2dp, and schedules a redraw of the frame area after 15 ms. The animation
 * therefore keeps running for as long as the frame stays non-empty.
 */
package cn.net.evdavan.ui.component.scanCapture

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp

/**
 * 扫码预览的覆盖层：绘制遮罩、取景框四角以及动态扫描线。
 */
class ScanCaptureOverlayView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : View(context, attributes) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.scan_box_mask_bg)
    }

    /**
     * Current viewfinder in view coordinates. It is empty until the first updateScanFrame, and
     * while it is empty no drawing is done.
     */
    private val scanFrame = Rect()

    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        strokeWidth = getDp(3f)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    private val cornerDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        style = Paint.Style.FILL
    }

    /**
     * Its shader is replaced on every draw because the gradient has to follow the moving line.
     */
    private val scanLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val cornerPath = Path()

    private val scanLineHeight = getDp(2f)
    private val scanLineMoveDistance = getDp(2f)
    private val scanLineColor = ContextCompat.getColor(context, R.color.scan_viewfinder)
    /**
     * Same RGB as the line color with alpha 01, used for the faded edge of the line.
     */
    private val scanLineEdgeColor = shadeColor(scanLineColor)

    /**
     * Top y of the scan line. It advances on each draw and is reset to the frame top when it runs
     * past the bottom.
     */
    private var scanLineTop = 0f

    /**
     * 接收最新的取景框坐标，如果发生变更才重新绘制，减少无意义刷新。
     */
    fun updateScanFrame(rect: Rect) {
        // Rect equality compares the four coordinates, so repeated calls with the same frame skip
        // both the line reset and the redraw.
        if (scanFrame == rect) return
        scanFrame.set(rect)
        // A new frame restarts the line at its top edge.
        scanLineTop = rect.top.toFloat()
        invalidate()
    }

    /**
     * Returns a copy so callers cannot change the internal frame.
     */
    fun getScanFrame(): Rect = Rect(scanFrame)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (scanFrame.isEmpty) return

        drawMask(canvas)
        drawCorners(canvas)
        drawScanLine(canvas)
        // Only the frame area is invalidated, because the moving line stays inside it and the mask
        // outside does not change.
        postInvalidateDelayed(15, scanFrame.left, scanFrame.top, scanFrame.right, scanFrame.bottom)
    }

    /**
     * 除取景区域外覆盖半透明遮罩，突出可扫码区域。
     */
    private fun drawMask(canvas: Canvas) {
        // 顶部遮罩
        canvas.drawRect(0f, 0f, width.toFloat(), scanFrame.top.toFloat(), maskPaint)
        // 左侧遮罩
        canvas.drawRect(0f, scanFrame.top.toFloat(), scanFrame.left.toFloat(), scanFrame.bottom.toFloat(), maskPaint)
        // 右侧遮罩
        canvas.drawRect(
            scanFrame.right.toFloat(),
            scanFrame.top.toFloat(),
            width.toFloat(),
            scanFrame.bottom.toFloat(),
            maskPaint
        )
        // 底部遮罩
        canvas.drawRect(
            0f,
            scanFrame.bottom.toFloat(),
            width.toFloat(),
            height.toFloat(),
            maskPaint
        )
    }

    /**
     * 在取景框四角绘制直角辅助线。
     */
    private fun drawCorners(canvas: Canvas) {
        val cornerLength = getDp(18f)
        // The path is inset by half the stroke so the 3dp stroke lies inside the frame. For
        // example, with 1dp = 1px and left = 100, the top-left corner sits at 101.5 and its arm
        // reaches 118.
        val offset = cornerPaint.strokeWidth / 2f

        val left = scanFrame.left.toFloat()
        val top = scanFrame.top.toFloat()
        val right = scanFrame.right.toFloat()
        val bottom = scanFrame.bottom.toFloat()

        // 左上
        drawCornerPath(canvas, left + cornerLength, top + offset, left + offset, top + offset, left + offset, top + cornerLength)
        // 右上
        drawCornerPath(canvas, right - cornerLength, top + offset, right - offset, top + offset, right - offset, top + cornerLength)
        // 左下
        drawCornerPath(canvas, left + cornerLength, bottom - offset, left + offset, bottom - offset, left + offset, bottom - cornerLength)
        // 右下
        drawCornerPath(canvas, right - cornerLength, bottom - offset, right - offset, bottom - offset, right - offset, bottom - cornerLength)
    }

    /**
     * 动态扫描线，模拟扫描仪效果。
     */
    private fun drawScanLine(canvas: Canvas) {
        // Take a frame from top 200 to bottom 500 with a 2px line. The line top moves 200, 202 and
        // so on, and resets once it reaches 498, so the line never crosses the bottom edge.
        if (scanLineTop <= 0f || scanLineTop >= scanFrame.bottom - scanLineHeight) {
            scanLineTop = scanFrame.top.toFloat()
        }
        // Vertical gradient over the line's height, running from the faint edge color at the top
        // to the full color at the bottom.
        val gradient = LinearGradient(
            scanFrame.left.toFloat(),
            scanLineTop,
            scanFrame.left.toFloat(),
            scanLineTop + scanLineHeight,
            scanLineEdgeColor,
            scanLineColor,
            Shader.TileMode.MIRROR
        )
        scanLinePaint.shader = gradient
        canvas.drawRoundRect(
            RectF(
                scanFrame.left + getDp(10f),
                scanLineTop,
                scanFrame.right - getDp(10f),
                scanLineTop + scanLineHeight
            ),
            scanLineHeight,
            scanLineHeight,
            scanLinePaint
        )
        scanLinePaint.shader = null
        scanLineTop += scanLineMoveDistance
    }

    private fun drawCornerPath(
        canvas: Canvas,
        startX: Float,
        startY: Float,
        cornerX: Float,
        cornerY: Float,
        endX: Float,
        endY: Float
    ) {
        // The shared path is reset so that each corner draws only its own two segments.
        cornerPath.reset()
        cornerPath.moveTo(startX, startY)
        cornerPath.lineTo(cornerX, cornerY)
        cornerPath.lineTo(endX, endY)
        canvas.drawPath(cornerPath, cornerPaint)
        // 在圆角衔接处补一个点，让线条视觉更饱满。
        canvas.drawCircle(cornerX, cornerY, cornerPaint.strokeWidth / 2f, cornerDotPaint)
    }

    /**
     * Replaces the first two hex digits with 01. For an opaque color such as 0xFF3366CC, the
     * string ff3366cc becomes 013366cc, which is a nearly transparent version of the same color.
     */
    private fun shadeColor(color: Int): Int {
        val hex = Integer.toHexString(color)
        return Integer.parseInt("01${hex.substring(2)}", 16)
    }
}
