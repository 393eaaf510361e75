R = src/main/java/com/cynoLin/tipsmayhem/R.java
# the ids of an R.java, one declaration a line, with no spaces, braces or comments
IDS = grep -E '^\s*(public|0x)' $(1) | tr -d ' \t\n{};' | sed 's/public/\n&/g'

all: target/app.ap_ target/classes

target/app.ap_: AndroidManifest.xml $(wildcard res/*/*)
	mkdir -p target/gen
	aapt package -f -M AndroidManifest.xml -S res -F $@ -J target/gen

target/classes: $(R)
	mkdir -p $@
	javac -d $@ $(R)

test: all
	$(call IDS,$(R)) > target/ids.want
	$(call IDS,target/gen/R.java) > target/ids.got
	diff target/ids.want target/ids.got && echo 'ids: 1 passed, 0 failed'

.PHONY: all test
