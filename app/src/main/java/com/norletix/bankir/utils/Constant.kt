/*
 * Keeps process-wide mutable state in a singleton: a page counter and a catalogue of 84 Mybook
 * entries, each pairing a display title with a lowercase identifier. The catalogue is written in a
 * fixed order in the source, then shuffled once when the object is initialised. As a result,
 * callers see one random order that stays stable for the life of the process. Both properties are
 * public vars, so any code can read or replace them, and no synchronisation guards the writes.
 */
package com.norletix.bankir.utils

import com.norletix.bankir.models.Mybook

/**
 * As a Kotlin object, this is initialised lazily on first access. The list below is therefore
 * built and shuffled at that moment, not at app start.
 */
object Constant {

    /**
     * Starts at 0 in every new process and is never persisted here. Writers and readers share this
     * single value across the whole app.
     */
    var pageCount=0

    /**
     * Each identifier is lowercase letters and digits with no spaces or apostrophes. It does not
     * always follow the title: the entry titled "Bid'atlardan xoli Biznes" uses "rework". Declared
     * as a read-only List but stored in a var, so callers cannot mutate the elements but can swap
     * in a whole new list.
     */
    var alMyBooklist: List<Mybook> = arrayListOf(
            Mybook("Qoidalarsiz Biznes", "qoidalarsizbiznes"),
            Mybook("Boylik Va Qashshoqlik", "boylikvaqashshoqlik"),
            Mybook("Omad tomon Sayohat", "omadtomonsayohat"),
            Mybook("Men Va Pul", "menvapul"),
            Mybook("Istaklar Amalga Oshishi", "istakamalgaoshishi"),
            Mybook("Ong Osti Sirlari", "ongostisirlari"),
            Mybook("Boy Ota Tavsiyasi", "boyotatavsiyasi"),
            Mybook("Pul Topish Sirlari", "pultopishsirlari"),
            Mybook("Robert Kiosaki Maktabi", "robertmaktabi"),
            Mybook("Bid'atlardan xoli Biznes", "rework"),
            Mybook("Savdogarlar Ustozi", "savdogar"),
            Mybook("Do'st Orttirish", "dustorttirish"),
            Mybook("Sabot Ortidagi Manzil", "sabotortidagimanzil"),
            Mybook("O'ziga Ishongan Inson Bo'lish", "uzigaishongan"),
            Mybook("O'zlikni Anglash Zavqi", "uzliknianglashzavqi"),
            Mybook("G'oliblar Qonuni", "goliblarqonuni"),
            Mybook("Millioner Kabi Fikrla", "millionerkabifikrla"),
            Mybook("Aql Vitaminlari", "aqlvitaminlari"),
            Mybook("LifeManagement", "lifemanagement"),
            Mybook("Boy Ayol", "boyayol"),
            Mybook("Tiklanish Debochasi", "tiklanishdebochasi"),
            Mybook("Orzular Qanotida", "orzularqanotida"),
            Mybook("Boy bo'lishni 10 siri", "boybulishni10siri"),
            Mybook("Keng Rizq omillari", "kengrizqomillari"),
            Mybook("Baxtli bo'lishni 10 siri", "baxtlibulishni10siri"),
            Mybook("Bankir", "bankir"),
            Mybook("Choliqushi", "choliqushi"),
            Mybook("Al Adabal Mufrad", "aladabalmufrad"),
            Mybook("Chol Va Dengiz", "cholvadengiz"),
            Mybook("Dunyoning Ishlari", "dunyoningishlari"),
            Mybook("Farangeyt Bo'yicha 451 Daraja", "farangeyt"),
            Mybook("Farg'ona Kelini", "fargonakelini"),
            Mybook("G'aroyib Bolalar", "garoyibbolalar"),
            Mybook("G'ildirak", "gildirak"),
            Mybook("Gunohu Kabiralar", "gunohukabira"),
            Mybook("Halokat", "halokat"),
            Mybook("Halqa", "halqa"),
            Mybook("Iblis Hamlasi 1 - Kitob", "iblisxamlasi1"),
            Mybook("Iblis Hamlasi 2 - Kitob", "iblisxamlasi2"),
            Mybook("Ibodati Islomiya", "ibodatiislomiya"),
            Mybook("Ikki Eshik Orasi", "ikkieshikorasi"),
            Mybook("Ilm Olish Sirlari", "ilmolishsirlari"),
            Mybook("Imomning Maneken Qizi", "imomningmanekenqizi"),
            Mybook("Jangchi", "jangchi"),
            Mybook("Jodugar", "jodugar"),
            Mybook("Johiliston Kelini", "johilistonkelini"),
            Mybook("Kecha Va Kunduz", "kechavakunduz"),
            Mybook("Koinot Oqimlari", "koinotoqimlari"),
            Mybook("Maqsadga Erishish", "maqsadgaerishish"),
            Mybook("Men Malalaman", "menmalalaman"),
            Mybook("Mukoshafat Ul Qulub", "mukoshafatulqulub"),
            Mybook("Murtad", "murtad"),
            Mybook("Muvozanat", "muvozanat"),
            Mybook("NurUl Yaqin", "nurulyaqin"),
            Mybook("O'tkan Kunlar", "utgankunlar"),
            Mybook("Oshiq Buxoriy Qissalari", "oshiqbuxoriy"),
            Mybook("Oy Va Sariq Chaqa", "oyvasariqchaqa"),
            Mybook("Qalb Kitobi", "qalbkitobi"),
            Mybook("Qaynona", "qaynona"),
            Mybook("Qissasi Rabg'uziy", "qissasirabguziy"),
            Mybook("Qiyomat", "qiyomat"),
            Mybook("Qiyomat Va Ohirat", "qiyomatvaohirat"),
            Mybook("Qiz Bolaga Tosh Otmang", "qizbolagatoshotma"),
            Mybook("Qumdagi Xotin", "qumdagixotin"),
            Mybook("Qur'onning Ilmiy Mo'jizalari", "quronningilmiymujizalari"),
            Mybook("Qur'on Qalblar Shifosi", "quronqalblarshifosi"),
            Mybook("Qur'on Karim Ma'nolari Tarjimasi", "quronkarimtarjima"),
            Mybook("Quyonlar Saltanati Shahanshoxi", "quyonlarsaltanati"),
            Mybook("Ramazon Va Taqvo", "ramazonvataqvo"),
            Mybook("Ro'za Sirlari", "ruzasirlari"),
            Mybook("Sariq Devni O'limi", "sariqdevniulimi"),
            Mybook("Shamoili Muhammadiyya", "shamoilimuhammadiy"),
            Mybook("Siz Payg'ambarni Ko'rganmisiz", "sizpaygambarnikurganmisiz"),
            Mybook("So'nggi Chora", "sungichora"),
            Mybook("So'nggi O'q", "sungiuq"),
            Mybook("Tanbehul G'ofiliyn", "tanbehulgofilin"),
            Mybook("Tarihi Muhammadiy", "tarihimuhammadiy"),
            Mybook("Tavba Kitobi", "tavbakitobi"),
            Mybook("Tom Soyerning Sarguzashtlari", "tomsoyer"),
            Mybook("Tushda Kechgan Umrlar", "tushdakechgan"),
            Mybook("Usta Va Margarita", "ustavamargarita"),
            Mybook("Uylanish Odobi", "uylanishodobi"),
            Mybook("Yolg'izlik", "yolgizlik"),
            Mybook("Zakot Sirlari", "zakotsirlari")


                        ).shuffled()

}
