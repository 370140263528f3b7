/*
 * Marker interface with no members; QrScanner keeps an optional instance of it.
 */
package app.qrscan

interface QrScanListener
