package com.quanovan.domain.storage.enums

/**
 * Represents the different types of status that a product can have.
 */
enum class ProductStatusTypes {
    /**
     * valueOf() matches these names exactly, so renaming a constant breaks parsing of stored
     * names.
     */
    Active,
    Wanted,
}
