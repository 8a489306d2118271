/*
 * Pairs each owner item action with a fixed lowercase string value.
 */
package com.quanovan.data.owner.utils

enum class OwnerItemEnum(val value: String) {
    UpdateStatus("update"), Edit("edit"), Password("password")
}
