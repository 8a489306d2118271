/*
 * Two constants, Empty and Error, let callers choose between these states.
 */
package com.quanovan.albarkahyperdashboard.features.chats.fragments

enum class LottieIconEnum {
    Empty,
    Error
}
