package com.quanovan.domain.storage.enums

/**
 * Represents the action being performed on products.
 */
enum class ProductAction {
    /**
     * Declaration order fixes ordinal(), so inserting a constant before Edit shifts its ordinal.
     */
    Add,
    Edit,
}
