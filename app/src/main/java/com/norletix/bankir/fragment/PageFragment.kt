package com.norletix.bankir.fragment

/**
 * File-private, so these keys only match the ones other fragments use by equal string value.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
