/*
 * An empty interface: implementing it adds no members or behaviour.
 */
package dev.ixtetec.cat_ui.interfaces

interface CoreFragmentInterface
