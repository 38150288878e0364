/*
 * Holds six observable reader values: an unnamed string, text size, background and text colours,
 * font path and last page. Each is written by its setter and handed out read-only as LiveData.
 * Fragments that fetch it from the same owner share one instance. AppTest reads it from the
 * NavHostFragment and expects getLastPage to follow the reader's pager.
 */
package com.norletix.bankir.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * These values are held by a ViewModel, so they outlive configuration changes such as rotation.
 */
class ReaderViewModel : ViewModel() {

    /**
     * Each holder starts with a null value, and observers receive nothing until the matching
     * setter runs.
     */
    private val liveData = MutableLiveData<String>()
    private val sizelivedata = MutableLiveData<Int>()
    private val backColorTxtlivedata = MutableLiveData<Int>()
    private val colorTxtlivedata = MutableLiveData<Int>()
    private val txtStylelivedata = MutableLiveData<String>()
    private val txtLastPage = MutableLiveData<Int>()

    /**
     * Setters assign through value, which LiveData only allows on the main thread.
     */
    fun set(value: String) {
        liveData.value = value
    }

    /**
     * The returned object is the same MutableLiveData, typed so that callers cannot set it.
     */
    fun get(): LiveData<String> {
        return liveData
    }

    fun setSize(value: Int) {
        sizelivedata.value = value
    }

    fun getSize(): LiveData<Int> {
        return sizelivedata
    }

    fun setBackColorTxt(value: Int) {
        backColorTxtlivedata.value = value
    }

    fun getBackColorTxt(): LiveData<Int> {
        return backColorTxtlivedata
    }

    fun setColorTxt(value: Int) {
        colorTxtlivedata.value = value
    }

    fun getColorTxt(): LiveData<Int> {
        return colorTxtlivedata
    }

    fun setStyleTxt(path: String) {
        txtStylelivedata.value = path
    }

    fun getStyleTxt(): LiveData<String> {
        return txtStylelivedata
    }

    fun setLastPage(lastposition: Int) {
        // LiveData does not compare values, so setting the same page again still notifies every
        // active observer.
        txtLastPage.value = lastposition
    }

    fun getLastPage(): LiveData<Int> {
        return txtLastPage
    }

}
