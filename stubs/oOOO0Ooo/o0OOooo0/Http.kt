// Obfuscated names of Retrofit's request annotations, as the program's files name them; the served ones.
package oOOO0Ooo.o0OOooo0

typealias o0ooooO0_2 = retrofit2.http.GET
typealias oOO00o0_2 = retrofit2.http.Query
typealias OOO000O = retrofit2.http.Url
