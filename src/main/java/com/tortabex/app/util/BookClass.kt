/*
 * Supplies fixed lists for the Bible, interface language and image pickers, each kept in a field
 * of the object. Every getter appends its entries to that field and returns the same list, so a
 * second call adds the whole set again at the end instead of rebuilding it.
 */
package com.tortabex.app.util

import com.tortabex.app.R
import com.tortabex.app.modelclass.BibleModel
import com.tortabex.app.modelclass.ChangeLang
import com.tortabex.app.modelclass.ImageModel

object BookClass {
    var list: ArrayList<BibleModel>? = ArrayList()
    var langlist: ArrayList<ChangeLang>? = ArrayList()
    var imagelist: ArrayList<ImageModel> = ArrayList()

    fun getbible(): ArrayList<BibleModel> {
        // Fields are reused here: book, chapter and verse are all 1, the fourth slot holds the
        // display title, the fifth the asset file name and the sixth the short name.
        list?.add(BibleModel(1, 1, 1, "King James Version of 1611/1769", "kjv.bible", "KJV"))
        list?.add(BibleModel(1, 1, 1, "Revised Version Improved and Corrected", "rvic.bible", "RVIC"))
        list?.add(BibleModel(1, 1, 1, "Biblia Warszawska", "pl-bw.bible", "POLISH - BW"))
        list?.add(BibleModel(1, 1, 1, "Versiunea Dumitru Cornilescu 1925", "vdc.bible", "VDC"))
        list?.add(BibleModel(1, 1, 1, "Святая Библия", "russian.bible", "NRT"))
        list?.add(BibleModel(1, 1, 1, "Spanish Reina Valera", "RVR1960.bible", "RVR1960"))
        return list!!
    }

    fun getlanguage(): ArrayList<ChangeLang> {
        // Each entry pairs a display name with a language code; on a fresh list English sits at
        // index 1, matching App's default languageposition 1 and language "en".
        langlist?.add(ChangeLang("Chinese", "zh"))
        langlist?.add(ChangeLang("English", "en"))
        langlist?.add(ChangeLang("Kannada", "kn"))
        langlist?.add(ChangeLang("Polish", "pl"))
        langlist?.add(ChangeLang("Romanian", "ro"))
        langlist?.add(ChangeLang("Russian", "ru"))
        return langlist!!
    }

    fun getImageList(): ArrayList<ImageModel> {
        // The second value is the zero-based position, 0 to 16, which equals the list index only
        // on the first fill.
        imagelist.add(ImageModel(R.drawable.image1, 0))
        imagelist.add(ImageModel(R.drawable.image2, 1))
        imagelist.add(ImageModel(R.drawable.image3, 2))
        imagelist.add(ImageModel(R.drawable.image4, 3))
        imagelist.add(ImageModel(R.drawable.image5, 4))
        imagelist.add(ImageModel(R.drawable.image6, 5))
        imagelist.add(ImageModel(R.drawable.image7, 6))
        imagelist.add(ImageModel(R.drawable.image8, 7))
        imagelist.add(ImageModel(R.drawable.image9, 8))
        imagelist.add(ImageModel(R.drawable.image10, 9))
        imagelist.add(ImageModel(R.drawable.image11, 10))
        imagelist.add(ImageModel(R.drawable.image12, 11))
        imagelist.add(ImageModel(R.drawable.image13, 12))
        imagelist.add(ImageModel(R.drawable.image14, 13))
        imagelist.add(ImageModel(R.drawable.image15, 14))
        imagelist.add(ImageModel(R.drawable.image16, 15))
        imagelist.add(ImageModel(R.drawable.image17, 16))
        return imagelist
    }

}
