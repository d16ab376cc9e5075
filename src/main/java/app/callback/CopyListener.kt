/*
 * Callback contract through which an implementer receives a piece of text passed to onCopy.
 */
package app.callback

interface CopyListener
{
    fun onCopy(content: String)
}
