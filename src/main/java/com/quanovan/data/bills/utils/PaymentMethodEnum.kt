/*
 * Pairs each payment method with its capitalized string value.
 */
package com.quanovan.data.bills.utils

enum class PaymentMethodEnum(val value: String) {
    Cash("Cash"),
    Installment("Installment")
}
