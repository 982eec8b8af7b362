/* Stand-in: f8.m_2 (kotlinx-serialization-json's JSON element) under the name a Kotlin file uses. */
package f8

typealias m = m_2
