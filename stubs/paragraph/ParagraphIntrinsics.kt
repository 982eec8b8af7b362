/* Stand-in: a paragraph's intrinsics, holding its font-family resolver. */
package paragraph

class ParagraphIntrinsics(@JvmField val fontFamilyResolver: Any)
