package dev.ixtetec.catlib

import kotlinx.serialization.json.Json

/**
 * Fields missing from a file take their defaults, and unknown ones are skipped.
 */
val catJson = Json { ignoreUnknownKeys = true }
