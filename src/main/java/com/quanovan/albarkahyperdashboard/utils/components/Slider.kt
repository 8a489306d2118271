/*
 * Auto-scrolls a RecyclerView one item per tick, back and forth between its ends. A coroutine loop
 * wakes every delay milliseconds and, on the main thread, smooth-scrolls from the last fully
 * visible item by incrementValue, whose sign flips at either end. A scroll listener pauses the
 * loop while the list moves and calls start once it is idle. setAdapter must run before the first
 * tick, and the RecyclerView must already have a LinearLayoutManager, because both are read at
 * that point.
 */
package com.quanovan.albarkahyperdashboard.utils.components

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Slider(private val recyclerView: RecyclerView, private val delay: Long) {
    companion object {
        private var TAG = "Slider_For_RV"
    }

    private lateinit var adapter: RecyclerView.Adapter<*>
    private lateinit var job: Job
    private var isScrollDirectionToEnd = true
    private var startTimer = true
    private val layoutManager: LinearLayoutManager by lazy {
        recyclerView.layoutManager as LinearLayoutManager
    }
    private var incrementValue = 1

    init {
        setTimer()
        onSliderScroll()
    }

    fun setSnapHelper() {
        // attachToRecyclerView fails if an OnFlingListener is already set, so any existing one is
        // cleared first.
        recyclerView.onFlingListener = null
        val pagerSnapHelper = LinearSnapHelper()
        pagerSnapHelper.attachToRecyclerView(recyclerView)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
    }

    fun start() {
        startTimer = true
        // pause only clears the flag, so the loop exits after its current delay and one more
        // update. The loop is relaunched only after it has exited that way, and never after stop
        // has cancelled it.
        if (job.isCompleted && !job.isCancelled) setTimer()
    }

    private fun setTimer() {
        job = CoroutineScope(Dispatchers.IO).launch {
            while (startTimer) {
                delay(delay)
                updateUI()
            }
        }
    }

    private suspend fun updateUI() {
        withContext(Dispatchers.Main) {
            val totalItemCount = adapter.itemCount
            val visibleItemPositionNow =
                layoutManager.findLastCompletelyVisibleItemPosition()

            // Skips the scroll when no item is fully visible, because the position is then -1.
            if (visibleItemPositionNow in 0..<totalItemCount) {
                setScroll(layoutManager.findLastCompletelyVisibleItemPosition() + incrementValue)
            }

            resetDirection()
        }
    }

    private fun resetDirection() {
        if (isListDirectionBoundary()) {
            isScrollDirectionToEnd = !isScrollDirectionToEnd
            incrementValue *= -1
        }
    }

    // True at the last item while moving forward, or at the first item while moving back.
    private fun isListDirectionBoundary(): Boolean {

        return (
                (layoutManager.findLastCompletelyVisibleItemPosition() +
                        1).let { it == adapter.itemCount && isScrollDirectionToEnd }
                        ||
                        (layoutManager.findLastCompletelyVisibleItemPosition() == 0 && !isScrollDirectionToEnd)
                )
    }

    private fun setScroll(position: Int) {
        // At an end, a tick only flips direction. For example, with 5 items moving forward and
        // item 4 last fully visible, 4 + 1 == 5, so no scroll happens and incrementValue becomes
        // -1. The next tick then scrolls to 3.
        if (!isListDirectionBoundary()) {
            layoutManager.smoothScrollToPosition(
                recyclerView,
                RecyclerView.State(),
                position
            )
        }
    }


    private fun onSliderScroll() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    start()
                } else {
                    pause()
                }
            }
        })
    }

    fun pause() {
        startTimer = false
    }

    fun stop() {
        job.cancel()
    }
}
