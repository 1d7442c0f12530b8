package com.zendevia.player.pager.livestreamplayer.internal.widget.lottery

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.core.content.ContextCompat

internal class LotteryTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    companion object {
        // Animation timing constants
        private const val BASE_SCROLL_DURATION_SINGLE = 3000 // Single winner duration
        private const val BASE_SCROLL_DURATION_DOUBLE = 4000 // 2 winners duration
        private const val BASE_SCROLL_DURATION = 5000 // Duration for any other winner count
        
        // Winner detection timing constants
        private const val WINNER_DISPLAY_DURATION = 2000L // Show each winner for 2 seconds
        private const val WINNER_CALLBACK_INTERVAL = 2000L
        
        // Other animation constants
        private const val ITEM_SPACE = 7f
        private const val SCROLL_SPEED = 0.3f
        private const val WINNER_TEXT_SIZE = 14f
    }

    private var dataList: List<String> = listOf()
    private var winnerIndices: List<Int> = listOf()
    private var currentWinnerIndex = 0
    private var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var itemSpace = 0f
    private var scrollY = 0f

    private val scroller: Scroller = Scroller(context, DecelerateInterpolator())

    private var isAnimation = true

    private var onWinnerSelectedListener: ((Int, String) -> Unit)? = null

    private var onAllWinnersSelectedListener: (() -> Unit)? = null

    private var isStarted = false

    private var winners: List<String> = listOf()
    private var currentDisplayWinner: String? = null
    
    // Track which winners have been called to avoid duplicates
    private var calledWinners = mutableSetOf<Int>()
    private var nextWinnerToCall = 0
    private var lastWinnerCallTime = 0L
    private var animationStartTime = 0L
    private var totalAnimationDuration = 0

    /**
     * Text size is in sp and spacing is in dp, so both follow the display density.
     */
    init {
        textPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, WINNER_TEXT_SIZE, resources.displayMetrics
        )

        itemSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, ITEM_SPACE, resources.displayMetrics
        )

        textPaint.color = ContextCompat.getColor(context, android.R.color.black)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = android.graphics.Typeface.create(
            android.graphics.Typeface.DEFAULT, android.graphics.Typeface.BOLD
        )
    }

    /**
     * 重置抽奖状态
     */
    fun resetLottery() {
        isAnimation = true
        scrollY = 0f
        isStarted = false
        winnerIndices = listOf()
        currentWinnerIndex = 0
        dataList = listOf()
        winners = listOf()
        currentDisplayWinner = null
        calledWinners.clear()
        nextWinnerToCall = 0
        lastWinnerCallTime = 0L
        animationStartTime = 0L
        totalAnimationDuration = 0
        animationFinished = false
        finalWinnerText = null
    }

    /**
     * 开始有动画的抽奖
     *
     * @param dataList 数据列表，包含所有可选项
     * @param winnerCount 要选出的中奖者数量
     * @param onWinnerSelected 每选出一个中奖者时的回调
     * @param onAllWinnersSelected 所有中奖者选出后的回调
     */
    fun startLotteryWithAnimation(
        dataList: List<String>,
        winnerCount: Int,
        onWinnerSelected: ((Int, String) -> Unit)? = null,
        onAllWinnersSelected: (() -> Unit)? = null,
    ) {
        this.isAnimation = true
        this.dataList = dataList
        this.onWinnerSelectedListener = onWinnerSelected
        this.onAllWinnersSelectedListener = onAllWinnersSelected

        // dataList and the listeners are already replaced before this check. winnerCount must be
        // between 1 and dataList.size. A call while a draw is running stops it instead of
        // restarting.
        if (dataList.isEmpty() || winnerCount <= 0 || winnerCount - 1 >= dataList.size || isStarted) {
            stopLottery()
            invalidate()
            return
        }


        // Indices run from winnerCount-1 down to 0, so 3 winners give [2, 1, 0]. dataList[0] is
        // always the last one reported and the one left on screen.
        this.winnerIndices = (winnerCount - 1 downTo 0).toList()
        this.currentWinnerIndex = 0
        
        // Reset timing tracking for multiple winners
        calledWinners.clear()
        nextWinnerToCall = 0
        lastWinnerCallTime = 0L
        animationStartTime = 0L
        totalAnimationDuration = 0
        animationFinished = false
        finalWinnerText = null
        
        startLotteryAnimation()
    }
    
    /**
     * Calculate appropriate animation duration based on winner count
     */
    private fun calculateScrollDuration(winnerCount: Int): Int {
        val baseDuration = when (winnerCount) {
            1 -> BASE_SCROLL_DURATION_SINGLE
            2 -> BASE_SCROLL_DURATION_DOUBLE
            else -> BASE_SCROLL_DURATION
        }
        
        // Add extra time for multiple winners to allow for callbacks
        val extraTime = if (winnerCount > 1) {
            (winnerCount - 1) * (WINNER_CALLBACK_INTERVAL / 2) // Give 1 second per additional winner
        } else {
            0L
        }
        
        // For example, 4 winners give 5000 + 3 × 1000 = 8000 ms.
        return (baseDuration + extraTime).toInt()
    }

    /**
     * 在动画过程中检查并调用中奖结果回调
     */
    private fun checkAndCallWinners() {
        // The final winner is left out here; ensureAllWinnersCalled reports it once the scroll
        // finishes.
        val totalWinners = if (winnerIndices.size > 1) {
            winnerIndices.size - 1 // Exclude the final winner for multiple winners
        } else {
            0
        }
        
        if (nextWinnerToCall >= totalWinners) return

        val currentTime = System.currentTimeMillis()
        
        // Calculate animation progress, capped at 80% of the total duration
        val elapsedTime = currentTime - animationStartTime
        // Progress is measured against 80% of the duration, so earlier winners are all reported
        // before the scroll slows to its end. With 3 winners the duration is 7000 and the base is
        // 5600 ms.
        val progress = (elapsedTime.toFloat() / (totalAnimationDuration * 0.8).toLong()).coerceAtMost(1.0f)
        
        // Call winners if progress has reached them
        var index = nextWinnerToCall
        while (index < totalWinners) {
            val next = index + 1
            // Winner k (1-based) fires at progress k/(totalWinners+1). With 2 intermediate winners
            // that is 1/3 and 2/3, about 1867 ms and 3733 ms.
            if (!(progress >= next.toFloat() / (totalWinners + 1))) break

            val winnerIndex = winnerIndices[index]
            
            // calledWinners keeps each index from firing twice across frames and in
            // ensureAllWinnersCalled.
            if (!calledWinners.contains(winnerIndex)) {
                calledWinners.add(winnerIndex)
                val winner = dataList[winnerIndex]
                
                // The reported position is 1-based (winnerIndex + 1).
                onWinnerSelectedListener?.invoke(winnerIndex + 1, winner)
                lastWinnerCallTime = currentTime
                nextWinnerToCall = next
            }
            index = next
        }
    }
    
    private var animationFinished = false
    private var finalWinnerText: String? = null
    
    /**
     * 绘制最终的抽奖结果
     */
    private fun drawFinalResult(canvas: Canvas, finalText: String) {
        val centerX = (width / 2f)
        // Subtracting half of (descent + ascent) moves the baseline so the glyphs sit vertically
        // centred.
        val centerY = (height / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2)

        // The colour and size are restored before the final draw so it always uses the winner
        // style.
        textPaint.color = ContextCompat.getColor(context, android.R.color.black)
        textPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, WINNER_TEXT_SIZE, context.resources.displayMetrics
        )
        canvas.drawText(finalText, centerX, centerY, textPaint)
    }
    
    /**
     * 确保所有中奖者都被调用到
     */
    private fun ensureAllWinnersCalled() {
        // Ensure all winners have been called back
        for (i in winnerIndices.indices) {
            val winnerIndex = winnerIndices[i]
            if (!calledWinners.contains(winnerIndex)) {
                calledWinners.add(winnerIndex)
                val winner = dataList[winnerIndex]
                onWinnerSelectedListener?.invoke(winnerIndex + 1, winner)
            }
        }
    }

    /**
     * 带动画的抽奖
     *
     * @param canvas 绘制画布
     */
    private fun lotteryWithAnimation(canvas: Canvas) {
        // Once finished, later redraws only repaint the stored text, so the callbacks and
        // onAllWinnersSelected fire once per draw.
        if (animationFinished && finalWinnerText != null) {
            drawFinalResult(canvas, finalWinnerText!!)
            return
        }
        
        if (dataList.isEmpty() || !isStarted) return

        val itemHeight = textPaint.textSize + itemSpace
        // computeScrollOffset advances the scroller. postInvalidate keeps frames coming until it
        // returns false.
        val computeScrollOffset = scroller.computeScrollOffset()
        if (computeScrollOffset) {
            scrollY = scroller.getCurrY().toFloat()
            postInvalidate()
            
            // Check if we should call back any winners during animation
            checkAndCallWinners()
        }

        val centerX = width / 2f
        
        // The else branch runs on the first frame after the scroll ends.
        if (!scroller.isFinished && computeScrollOffset) {
            textPaint.color = ContextCompat.getColor(context, android.R.color.black)
            
            for (i in dataList.indices) {
                // The offset wraps modulo one full list height. Each item is drawn twice, the
                // second copy one cycle lower, so the list appears endless.
                val y =
                    itemHeight / 2f + (i * itemHeight - (scrollY % (dataList.size * itemHeight)))
                    
                var centerY = y - ((textPaint.descent() + textPaint.ascent()) / 2)
                canvas.drawText(dataList[i], centerX, centerY, textPaint)
                
                centerY += dataList.size * itemHeight
                canvas.drawText(dataList[i], centerX, centerY, textPaint)
            }
        } else {
            // Animation finished - ensure all winners have been called
            ensureAllWinnersCalled()
            
            var finalText = ""
            if (dataList.lastIndex >= 0) {
                finalText = dataList[0]
            }
            
            // Mark animation as finished and store final text
            animationFinished = true
            finalWinnerText = finalText
            
            // Show final result but DON'T trigger callback here - it's already been done
            drawFinalResult(canvas, finalText)
            
            // Only notify about all winners being selected
            onAllWinnersSelectedListener?.invoke()
        }
    }

    /**
     * 显示最终的中奖结果
     *
     * @param canvas 绘制画布
     */
    private fun lotteryWithoutAnimation(canvas: Canvas) {
        val centerX = (width / 2f)
        val centerY = (height / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2)

        canvas.drawText(currentDisplayWinner ?: "", centerX, centerY, textPaint)
    }

    /**
     * 逐个显示中奖结果
     */
    private fun showWinnersSequentially() {
        if (currentWinnerIndex < winners.size) {
            currentDisplayWinner = winners[currentWinnerIndex]
            invalidate()

            // Here the reported position is the zero-based index into winners.
            onWinnerSelectedListener?.invoke(currentWinnerIndex, winners[currentWinnerIndex])

            // 设置延迟，显示下一个中奖结果
            postDelayed({
                // Each winner stays up for WINNER_DISPLAY_DURATION. onAllWinnersSelected fires
                // that long after the last one is shown.
                currentWinnerIndex++
                if (currentWinnerIndex < winners.size) {
                    showWinnersSequentially()
                } else {
                    // 所有结果都显示完毕
                    onAllWinnersSelectedListener?.invoke()
                }
            }, WINNER_DISPLAY_DURATION) // 每个中奖结果显示2秒
        }
    }

    /**
     * 启动抽奖动画
     */
    private fun startLotteryAnimation() {
        this.isStarted = true

        scrollY = 0f

        val textHeight = (textPaint.textSize + itemSpace).toInt()
        val itemCount = this.dataList.size

        val maxScrollDelta = textHeight * itemCount

        // Calculate dynamic animation duration based on winner count
        val winnerCount = this.winnerIndices.size
        val totalUseTime = calculateScrollDuration(winnerCount)
        
        // Track animation start for timing winner callbacks
        animationStartTime = System.currentTimeMillis()
        totalAnimationDuration = totalUseTime


        // 按照一行的高度滚动，实现中奖目标项可以对齐到只显示一行的高度
        var mathDelta =
            maxOf(1, (totalUseTime * SCROLL_SPEED).toInt() / maxScrollDelta) * maxScrollDelta

        // The distance is rounded down to whole multiples of the full list height, at least one,
        // so the scroll ends at offset 0 with dataList[0] centred. For example, 50 px rows and 10
        // items give 500; 3000 ms × 0.3 = 900, which rounds down to 500. A list taller than 900
        // scrolls its full height once.
        scroller.startScroll(0, 0, 0, mathDelta, totalUseTime)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (this.isAnimation) {
            lotteryWithAnimation(canvas)
        } else {
            lotteryWithoutAnimation(canvas)
        }
    }

    /**
     * 开始无动画的抽奖
     *
     * @param winners 中奖者列表
     */
    fun startLotteryWithoutAnimation(winners: List<String>) {
        this.isAnimation = false
        this.winners = winners
        this.currentWinnerIndex = 0

        if (winners.isNotEmpty()) {
            showWinnersSequentially()
        } else {
            invalidate()
        }
    }

    /**
     * 停止抽奖
     */
    fun stopLottery() {
        // This only clears isStarted. Animated drawing then returns early, and the scroller itself
        // is left as it is.
        isStarted = false
    }
}
