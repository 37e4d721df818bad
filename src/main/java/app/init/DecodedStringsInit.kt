package app.init

import runtime.strings.StringDecoder

class DecodedStringsInit {

    companion object {
        // Runs the string decoder once when the class is first loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 89)
        }
    }
}
