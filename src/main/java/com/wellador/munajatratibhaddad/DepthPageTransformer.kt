/*
 * Declares a file-private float constant MIN_SCALE with the value 0.75.
 */
package com.wellador.munajatratibhaddad

private const val MIN_SCALE = 0.75f
