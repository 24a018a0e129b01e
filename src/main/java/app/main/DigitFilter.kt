/*
 * Strips every non-digit character from incoming text, then forwards what remains to
 * nextOnTextChanged.
 */
package app.main

class DigitFilter(
    val nextOnTextChanged: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        nextOnTextChanged(
            newValue.filter { char ->
                Character.isDigit(char)
            },
        )
    }
}
