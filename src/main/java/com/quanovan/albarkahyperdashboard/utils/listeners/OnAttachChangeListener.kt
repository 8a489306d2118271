/*
 * Single callback that receives the new attached state as a Boolean.
 */
package com.quanovan.albarkahyperdashboard.utils.listeners

interface OnAttachChangeListener {
    fun updateAttached(isAttached: Boolean)
}
