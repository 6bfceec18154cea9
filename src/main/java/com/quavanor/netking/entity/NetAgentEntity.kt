/*
 * Holds an agent's name, id and avatar URL, defaulting to empty strings and 0.
 */
package com.quavanor.netking.entity

data class NetAgentEntity(
        val fullName: String = "",
        val userId: Long = 0L,
        val avatarUrl: String = "")
